/*
 * Gives ShowGridRecyclerView its own injector subcomponent under EpisodeListScope, so bindings
 * with that scope are shared within each injected view.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.scope.EpisodeListScope
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridRecyclerView

@Module
abstract class ShowGridDaggerModule {
    @EpisodeListScope
    @ContributesAndroidInjector
    abstract fun bindShowGridRecyclerView(): ShowGridRecyclerView
}
