/*
 * Wires the downloads screen like the other episode-list screens. It registers DownloadsDirector
 * as a class-keyed ViewModel and also exposes it as the episode-list data provider. Two separate
 * coordinators come out of it. One is the episode-list coordinator, built from the DownloadsView
 * fragment and a lazily resolved NavController. The other is a DownloadsFlowCoordinator built only
 * from a NavControllerHolder. The graph must supply DownloadsView, IFeatures and
 * NavControllerHolder for these to resolve.
 */
package media.luminary.phone.luminary.di.module.download

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Provider

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector
import media.luminary.phone.luminary.screens.downloads.old.DownloadsFlowCoordinatorImpl
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator
import media.luminary.phone.luminary.utils.NavControllerHolder

@Module(includes = [DownloadDaggerModule.ProvidesModule::class, EpisodeListDaggerModule::class])
abstract class DownloadDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(DownloadsDirector::class)
    abstract fun providesDownloadsDirector(director: DownloadsDirector): ViewModel

    @Module
    object ProvidesModule{
        @Provides
        @JvmStatic
        fun providesNavController(fragment: DownloadsView): NavController{
            // This binding is unscoped, so each get() on the Provider handed to the coordinator
            // calls findNavController again at that moment.
            return fragment.findNavController()
        }
        @Provides
        @JvmStatic
        fun providesEpisodeDataProvider(director: DownloadsDirector): IEpisodeListDataProvider{
            return director
        }

        @Provides
        @JvmStatic
        fun providesEpisodeListFlowCoordinator(
            fragment: DownloadsView, navController: Provider<NavController>, features: IFeatures
        ): IEpisodeListFlowCoordinator{
            // Uses the same constructor as the bookmarks screen's coordinator. Only the fragment
            // and the string resource differ, and the string is resolved here through the
            // fragment.
            return EpisodeListFlowCoordinator(fragment, navController, fragment.getString(R.string.my_downloads), false, features)
        }

        @Provides
        fun providesDownloadsFlowCoordinator(navControllerHolder: NavControllerHolder):DownloadsFlowCoordinator{
            return DownloadsFlowCoordinatorImpl(navControllerHolder)
        }
    }
}
