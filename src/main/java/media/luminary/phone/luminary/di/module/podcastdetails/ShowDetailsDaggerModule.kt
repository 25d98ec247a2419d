/*
 * Wires the show details screen. ShowDetailsDirector goes into the ViewModel map, and the nested
 * object exposes the injected ShowDetailsBaseView as a LifecycleOwner, a BundleFragment and the
 * source of a NavController. The director is also exposed as the episode data provider, so the
 * bindings from EpisodeListDaggerModule work against this screen. A concrete ShowDetailsBaseView
 * has to be bound by a variant module, as the free and premium modules do.
 */
package media.luminary.phone.luminary.di.module.podcastdetails

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.phelat.navigationresult.BundleFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView

@Module(
    includes = [
        EpisodeListDaggerModule::class,
        ShowDetailsDaggerModule.ProvidesModule::class
    ]
)
abstract class ShowDetailsDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(ShowDetailsDirector::class)
    abstract fun providesShowDetailsDirector(director: ShowDetailsDirector): ViewModel

    @Module
    object ProvidesModule {

        @Provides
        @JvmStatic
        fun providesLifeCycleOwner(fragment: ShowDetailsBaseView): LifecycleOwner {
            return fragment
        }

        /**
         * Dagger injects this director directly rather than through a ViewModelProvider, so it is
         * the instance a ViewModelProvider holds only if the ShowDetailsDirector binding is
         * scoped.
         */
        @Provides
        @JvmStatic
        fun providesEpisodeDataProvider(director: ShowDetailsDirector): IEpisodeListDataProvider {
            return director
        }

        @Provides
        @JvmStatic
        fun providesEpisodeListFlowCoordinator(
            fragment: ShowDetailsBaseView,
            navController: Provider<NavController>,
            features: IFeatures
        ): IEpisodeListFlowCoordinator {
            // getString needs the fragment attached to a context when this runs, and otherwise it
            // throws. isFromPodcast is always true here. The NavController is passed as a
            // Provider, so the lookup waits until the coordinator calls get().
            return EpisodeListFlowCoordinator(
                fragment = fragment,
                navController = navController,
                screenName = fragment.getString(R.string.sdp),
                isFromPodcast = true,
                features = features
            )
        }

        @Provides
        @JvmStatic
        fun providesBundleFragment(fragment: ShowDetailsBaseView): BundleFragment {
            return fragment
        }

        @Provides
        @JvmStatic
        fun providesNavController(fragment: ShowDetailsBaseView): NavController {
            return fragment.findNavController()
        }

        /**
         * This binding is unscoped, so each injection reads the notification setting at that
         * moment. requireContext throws if the fragment is detached.
         */
        @Provides
        @Named("areNotificationsEnabled")
        fun providesNotificationManagerCompat(fragment: ShowDetailsBaseView): Boolean {
            val notificationManagerCompat =
                NotificationManagerCompat.from(fragment.requireContext())
            return notificationManagerCompat.areNotificationsEnabled()
        }
    }
}
