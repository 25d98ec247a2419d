/*
 * Supplies EpisodeListWidgetView's subcomponent with an episode-list data provider, which is the
 * list widget's director itself. It also supplies a flow coordinator that reports the home screen
 * string as its screen name, mirroring the editorial-list module except for the director type.
 */
package media.luminary.phone.luminary.di.module.widgets

import androidx.navigation.NavController

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.EpisodeListRecyclerViewWidgetDaggerModule
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetDirector

@Module(
    includes = [
        EpisodeListWidgetDaggerModule.ProvidesModule::class,
        EpisodeListRecyclerViewWidgetDaggerModule::class
    ]
)
/**
 * Holds no bindings itself; all of them come from the included ProvidesModule and
 * EpisodeListRecyclerViewWidgetDaggerModule.
 */
class EpisodeListWidgetDaggerModule {

    @dagger.Module
    object ProvidesModule {
        @JvmStatic
        @Provides
        fun providesEpisodeDataProvider(director: EpisodeListWidgetDirector): IEpisodeListDataProvider {
            // The director is handed back unchanged, so the data provider and the director are one
            // object, and Dagger must be able to supply the director in this subcomponent.
            return director
        }

        @JvmStatic
        @Provides
        fun providesEpisodeListFlowCoordinator(
                fragment: BaseOfflineFullScreenFragment,
                navController: Provider<NavController>,
                features: IFeatures
        ): IEpisodeListFlowCoordinator {
            return EpisodeListFlowCoordinator(
                    fragment,
                    navController,
                    fragment.getString(R.string.home),
                    false,
                    features = features
            )
        }
    }

}
