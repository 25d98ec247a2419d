/*
 * Wires the see-more list screen into Dagger and pulls in EpisodeListDaggerModule alongside its
 * own providers. SeeMoreListDirector is registered in the ViewModel map and is also handed out as
 * the IEpisodeListDataProvider, so episode-list consumers are served by this screen's director.
 * The SeeMoreListView fragment is the source of the route string, the playback context, the
 * NavController and the episode flow coordinator.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.list

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.phelat.navigationresult.BundleFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import javax.inject.Provider
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.toPlayContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListViewArgs

/**
 * Including EpisodeListDaggerModule adds its bindings to any component that installs this module.
 */
@Module(
    includes = [SeeMoreListDaggerModule.ProvidesModule::class,
        EpisodeListDaggerModule::class]
)
abstract class SeeMoreListDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(SeeMoreListDirector::class)
    abstract fun providesSeeMoreListDirector(director: SeeMoreListDirector): ViewModel

    @Module
    object ProvidesModule {

        @Provides
        @Named("seeMoreRoute")
        @JvmStatic
        fun providesShowUuid(fragment: SeeMoreListView): String =
            fragment.navArgs<SeeMoreListViewArgs>().value.seeMoreURL

        /**
         * Converts the playbackContext navigation argument with toPlayContext into the
         * PlaybackContext the graph injects.
         */
        @Provides
        @JvmStatic
        fun providesPlaybackContext(fragment: SeeMoreListView): PlaybackContext =
            fragment.navArgs<SeeMoreListViewArgs>().value.playbackContext.toPlayContext()

        @Provides
        @JvmStatic
        fun providesNavController(fragment: SeeMoreListView): NavController =
            fragment.findNavController()

        /**
         * Exposes the director itself as the data provider; the return type makes this compile
         * only while SeeMoreListDirector implements IEpisodeListDataProvider.
         */
        @Provides
        @JvmStatic
        fun providesEpisodeDataProvider(director: SeeMoreListDirector): IEpisodeListDataProvider =
            director

        /**
         * NavController arrives as a Provider, so the coordinator can fetch it on demand rather
         * than at construction. The cast throws ClassCastException unless the fragment is a
         * BundleFragment. The string comes from R.string.sdp via the fragment, so the fragment
         * must be attached to a context.
         */
        @Provides
        @JvmStatic
        fun providesEpisodeListFlowCoordinator(
            fragment: SeeMoreListView,
            navController: Provider<NavController>,
            features: IFeatures
        ): IEpisodeListFlowCoordinator =
            EpisodeListFlowCoordinator(
                fragment as BundleFragment,
                navController,
                fragment.getString(R.string.sdp),
                false,
                features
            )
    }
}
