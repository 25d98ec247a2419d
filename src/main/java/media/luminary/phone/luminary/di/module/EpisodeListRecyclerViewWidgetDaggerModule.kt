/*
 * Generates an EpisodeListScope subcomponent for EpisodeListWidgetRecyclerView, separate from
 * EpisodeListRecyclerView's, so their scoped instances are never shared.
 */
package media.luminary.phone.luminary.di.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import media.luminary.phone.luminary.di.scope.EpisodeListScope
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListWidgetRecyclerView

@Module
abstract class EpisodeListRecyclerViewWidgetDaggerModule {
    @EpisodeListScope
    @ContributesAndroidInjector
    abstract fun bindEpisodeListWidgetRecyclerView(): EpisodeListWidgetRecyclerView
}
