/*
 * Uses dagger-android to declare one injector subcomponent per activity. Each one is under
 * ActivityScope and has its own module list, so bindings from those modules reach only that
 * activity and whatever it injects. Dagger generates the subcomponents and their factories at
 * compile time, and nothing calls these abstract methods directly.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateDaggerModule
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule
import media.luminary.phone.luminary.di.module.mainactivity.SettingsActivityDaggerModule
import media.luminary.phone.luminary.di.scope.ActivityScope
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.queue.QueueActivity
import media.luminary.phone.luminary.screens.queue.di.PlayerQueueFragmentModule
import media.luminary.phone.luminary.screens.settings.SettingsActivity

@Module
abstract class ActivityModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [(AppActivityDaggerModule::class)])
    abstract fun contributeAppActivityInjector(): AppActivity

    /**
     * MainActivity and SettingsActivity both install FragmentModule, so both can inject fragments.
     * QueueActivity gets only the queue fragment module.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FragmentModule::class,
            AppUpdateDaggerModule::class,
            MainActivityDaggerModule::class
        ]
    )
    abstract fun contributeMainActivityInjector(): MainActivity

    /**
     * An ActivityScope binding here lives as long as the subcomponent of one QueueActivity
     * instance.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PlayerQueueFragmentModule::class])
    abstract fun contributeQueueActivityInjector(): QueueActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FragmentModule::class,
            SettingsActivityDaggerModule::class
        ]
    )
    abstract fun contributeSettingsActivityInjector(): SettingsActivity
}
