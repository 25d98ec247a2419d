/*
 * Generates a Dagger subcomponent for EpisodeListRecyclerView under EpisodeListScope with no extra
 * modules, so only the view and parent bindings are available.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.scope.EpisodeListScope
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView

@Module
abstract class EpisodeListDaggerModule {
    @EpisodeListScope
    @ContributesAndroidInjector
    abstract fun bindEpisodeListRecyclerView(): EpisodeListRecyclerView
}
