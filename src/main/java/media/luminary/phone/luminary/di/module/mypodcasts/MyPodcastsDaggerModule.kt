/*
 * Assembles the bindings for the podcasts tab inside the shows screen. The director is registered
 * once in the view model map. It is also returned as both the episode list data provider and the
 * show grid data provider, so the two lists from the included episode and grid modules read from
 * the same object. The episode coordinator navigates with the parent screen's controller, which is
 * found through the enclosing shows fragment under a qualifier. The grid coordinator takes the
 * plain controller binding instead, and the view is exposed as the bundle fragment type.
 */
package media.luminary.phone.luminary.di.module.mypodcasts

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
import media.luminary.phone.luminary.di.module.ShowGridDaggerModule
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.ShowGridFlowCoordinator

@Module(
    includes = [
        MyPodcastsDaggerModule.ProvidesModule::class,
        EpisodeListDaggerModule::class,
        ShowGridDaggerModule::class
    ]
)
abstract class MyPodcastsDaggerModule {

    @ViewModelKey(MyPodcastsDirector::class)
    @Binds
    @IntoMap
    abstract fun providesMyPodcastsDirector(director: MyPodcastsDirector): ViewModel

    @Module
    internal object ProvidesModule {
        /**
         * Returns the injected director unchanged under the episode data provider type; this
         * compiles only because the director implements that interface.
         */
        @Provides
        @JvmStatic
        fun providesEpisodeDataProvider(
            director: MyPodcastsDirector
        ): IEpisodeListDataProvider = director

        /**
         * The same director object is handed out here, so any state it holds is shared between the
         * grid and the episode list.
         */
        @Provides
        @JvmStatic
        fun providesGridListDataProvider(
            director: MyPodcastsDirector
        ): IShowGridDataProvider = director

        /**
         * The Provider defers the parent controller lookup until the coordinator asks for it. The
         * title is the resolved my_shows string, which requires the view to be attached to a
         * context when this method runs.
         */
        @JvmStatic
        @Provides
        fun providesEpisodeListFlowCoordinator(
            fragment: MyPodcastsView,
            @Named("parentNavController") navController: Provider<NavController>,
            features: IFeatures
        ): IEpisodeListFlowCoordinator =
            EpisodeListFlowCoordinator(
                fragment,
                navController,
                fragment.getString(R.string.my_shows),
                false,
                features
            )

        /**
         * findNavController on the shows fragment throws if that fragment is not inside a
         * navigation host, so this depends on when the Provider is first resolved.
         */
        @JvmStatic
        @Provides
        @Named("parentNavController")
        fun providesParentNavController(parentFragment: MyShowsFragment): NavController =
            parentFragment.findNavController()

        /**
         * Unlike the episode coordinator, this one receives the unqualified NavController binding
         * rather than the parent-named one.
         */
        @JvmStatic
        @Provides
        fun providesShowGridFlowCoordinator(
            navController: Provider<NavController>,
            features: IFeatures
        ): IShowGridFlowCoordinator =
            ShowGridFlowCoordinator(
                navController,
                features
            )

        @JvmStatic
        @Provides
        fun providesBundleFragment(fragment: MyPodcastsView): BundleFragment = fragment
    }
}
