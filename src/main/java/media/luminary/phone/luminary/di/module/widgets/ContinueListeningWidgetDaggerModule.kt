/*
 * Exposes the continue-listening director as the episode-list data provider and builds the
 * episode-list flow coordinator for that widget. The bindings live in the subcomponent that
 * WidgetsDaggerModule generates for ContinueListeningWidgetView, next to those of
 * EpisodeListRecyclerViewWidgetDaggerModule.
 */
package media.luminary.phone.luminary.di.module.widgets

import androidx.navigation.NavController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.views.widgets.continuelistening.ContinueListeningWidgetDirector

/**
 * Sibling widget modules bind the same two interfaces, and this only compiles because each module
 * sits in its own subcomponent: two bindings of one type in one component fail the Dagger build.
 */
@Module(
    includes = [
        ContinueListeningWidgetDaggerModule.ProvidesModule::class,
        EpisodeListRecyclerViewWidgetDaggerModule::class
    ]
)
class ContinueListeningWidgetDaggerModule {

    @dagger.Module
    object ProvidesModule {
        @JvmStatic
        @Provides
        fun providesEpisodeDataProvider(director: ContinueListeningWidgetDirector): IEpisodeListDataProvider {
            return director
        }

        @JvmStatic
        @Provides
        fun providesEpisodeListFlowCoordinator(
            fragment: BaseOfflineFullScreenFragment,
            navController: Provider<NavController>,
            @Named("AnalyticsScreenName") analyticsScreenName: String,
            features: IFeatures
        ): IEpisodeListFlowCoordinator {
            return EpisodeListFlowCoordinator(
                fragment,
                navController,
                analyticsScreenName,
                false,
                features = features
            )
        }
    }

}
