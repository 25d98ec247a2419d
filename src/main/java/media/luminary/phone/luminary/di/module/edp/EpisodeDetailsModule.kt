/*
 * Supplies the episode details screen's dependencies, most of them read from EpisodeDetailsView's
 * navigation arguments through navArgs. Each value taken from those arguments (episode UUID,
 * whether the screen came from a podcast, screen name, playback context) is read when its provider
 * runs. The fragment's arguments must therefore already be set. The flow coordinator combines a
 * lazy NavController, a NavControllerHolder, a ShareHandler built on the fragment's activity, and
 * IFeatures. The director is contributed to the class-keyed ViewModel map.
 */
package media.luminary.phone.luminary.di.module.edp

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

import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsDirectorNew
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsViewArgs
import media.luminary.phone.luminary.screens.episodedetails.IEpisodeDetailsFlowCoordinator
import media.luminary.phone.luminary.utils.NavControllerHolder
import media.luminary.phone.luminary.utils.ShareHandler

@Module(includes = [EpisodeDetailsModule.ProvidesModule::class])
abstract class EpisodeDetailsModule {
    @Binds
    @IntoMap
    @ViewModelKey(EpisodeDetailsDirectorNew::class)
    abstract fun providesEpisodeDetailsDirectorNew(director: EpisodeDetailsDirectorNew): ViewModel

    @Module
    object ProvidesModule{
        @Provides
        @Named("episodeUuid")
        @JvmStatic
        fun providesEpisodeUuid(fragment: EpisodeDetailsView): String? = fragment.navArgs<EpisodeDetailsViewArgs>().value.episodeUUID

        @Provides
        @Named("isNotification")
        @JvmStatic
        fun providesIsNotification() = Preferences.isNotification

        @Provides
        @Named("isFromPodcast")
        @JvmStatic
        fun providesIsFromPodcast(fragment: EpisodeDetailsView):Boolean = fragment.navArgs<EpisodeDetailsViewArgs>().value.isFromPodcast

        @Provides
        @Named("edpScreenName")
        @JvmStatic
        fun providesScreenName(fragment: EpisodeDetailsView):String = fragment.navArgs<EpisodeDetailsViewArgs>().value.screenName

        @Provides
        fun providesPlaybackContext(fragment: EpisodeDetailsView):PlaybackContext = PlaybackContext.valueOf(fragment.navArgs<EpisodeDetailsViewArgs>().value.playbackContext)

        @Provides
        @JvmStatic
        fun providesShareHandler(fragment: EpisodeDetailsView): ShareHandler {
            return ShareHandler(fragment.activity)
        }

        @Provides
        @JvmStatic
        fun providesEpisodeDetailsFlowCoordinator(
            navController: Provider<NavController>,
            navControllerHolder: NavControllerHolder,
            fragment: EpisodeDetailsView,
            shareHandler: ShareHandler,
            features: IFeatures
        ): IEpisodeDetailsFlowCoordinator
        {
            return EpisodeDetailsFlowCoordinator(
                navController,
                navControllerHolder,
                shareHandler,
                fragment.activity,
                features
            )
        }

        @Provides
        @JvmStatic
        fun providesNavController(fragment: EpisodeDetailsView): NavController{
            return fragment.findNavController()
        }

        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(fragment: EpisodeDetailsView): String {
            return fragment.getString(R.string.episode_details_screen_name)
        }
    }
}
