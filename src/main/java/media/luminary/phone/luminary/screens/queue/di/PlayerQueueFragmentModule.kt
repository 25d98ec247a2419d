/*
 * Generates the fragment-scoped injector for PlayerQueueListFragment, installing
 * PlayerQueueDaggerModule so that graph gets the ids and the director binding.
 */
package media.luminary.phone.luminary.screens.queue.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.screens.queue.list.ui.PlayerQueueListFragment

@Module
abstract class PlayerQueueFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [PlayerQueueDaggerModule::class]
    )
    abstract fun contributesPlayerQueueListFragment(): PlayerQueueListFragment
}
