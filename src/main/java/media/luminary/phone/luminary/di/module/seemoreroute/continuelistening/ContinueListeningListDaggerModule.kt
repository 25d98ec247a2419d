/*
 * Wires the Dagger graph for the Continue Listening see-more list. The route and playback context
 * are read from the ContinueListeningListView fragment's SeeMoreListViewArgs.
 * ContinueListeningListDirector is registered as a ViewModel and as the episode list's data
 * source. EpisodeListDaggerModule shares this graph, and its coordinator navigates through a
 * lazily fetched NavController.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.continuelistening

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.toPlayContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListViewArgs

@Module(
    includes = [ContinueListeningListDaggerModule.ProvidesModule::class, EpisodeListDaggerModule::class],
)
abstract class ContinueListeningListDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(ContinueListeningListDirector::class)
    abstract fun provideContinueListeningListDirector(director: ContinueListeningListDirector): ViewModel

    @Module
    object ProvidesModule {

        /**
         * Named seeMoreRoute string taken from the seeMoreURL argument; navArgs throws if the
         * fragment has no arguments bundle.
         */
        @Provides
        @Named("seeMoreRoute")
        @JvmStatic
        fun providesShowUuid(fragment: ContinueListeningListView) =
            fragment.navArgs<SeeMoreListViewArgs>().value.seeMoreURL

        /**
         * Converts the argument's playbackContext with toPlayContext at each injection, so
         * consumers get a PlaybackContext.
         */
        @Provides
        @JvmStatic
        fun providesPlaybackContext(fragment: ContinueListeningListView): PlaybackContext =
            fragment.navArgs<SeeMoreListViewArgs>().value.playbackContext.toPlayContext()

        /**
         * The only NavController binding here; the episode list coordinator reaches it through
         * Provider<NavController>, so the lookup runs on each get().
         */
        @Provides
        @JvmStatic
        fun providesNavController(fragment: ContinueListeningListView) = fragment.findNavController()

        /**
         * Any request for IEpisodeListDataProvider in this graph is served by the list director.
         */
        @Provides
        @JvmStatic
        fun providesEpisodeDataProvider(director: ContinueListeningListDirector): IEpisodeListDataProvider =
            director

        /**
         * Passes false as the fourth argument where the show details module passes true, with the
         * same R.string.sdp text.
         */
        @Provides
        @JvmStatic
        fun providesEpisodeListFlowCoordinator(
            fragment: ContinueListeningListView,
            navController: Provider<NavController>,
            features: IFeatures
        ): IEpisodeListFlowCoordinator =
            EpisodeListFlowCoordinator(
                fragment,
                navController,
                fragment.getString(R.string.sdp),
                false,
                features
            )
    }
}
