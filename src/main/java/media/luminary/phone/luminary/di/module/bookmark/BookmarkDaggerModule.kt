/*
 * Wires the bookmarks screen into the shared episode-list setup. The director is registered as a
 * ViewModel in a class-keyed map and is also handed out as the episode list's data provider. The
 * episode-list flow coordinator is built from the BookmarksView fragment, which the enclosing
 * graph must supply, and reaches navigation lazily through the NavController binding below.
 * EpisodeListDaggerModule is included so its bindings come along with these.
 */
package media.luminary.phone.luminary.di.module.bookmark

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
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksDirector
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListFlowCoordinator
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator

@Module(includes = [BookmarkDaggerModule.ProvidesModule::class, EpisodeListDaggerModule::class])
abstract class BookmarkDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(BookmarksDirector::class)
    abstract fun providesBookmarksDirector(director: BookmarksDirector): ViewModel

    @Module
    object ProvidesModule{
        @Provides
        @JvmStatic
        fun providesNavController(fragment: BookmarksView): NavController{
            // This binding is unscoped, so every Provider.get() looks up the controller from the
            // fragment at that moment. The fragment must be inside a navigation host by then.
            return fragment.findNavController()
        }

        @Provides
        @JvmStatic
        fun providesEpisodeDataProvider(director: BookmarksDirector): IEpisodeListDataProvider{
            return director
        }

        @Provides
        @JvmStatic
        fun providesEpisodeListFlowCoordinator(
            fragment: BookmarksView, navController: Provider<NavController>, features: IFeatures
        ): IEpisodeListFlowCoordinator{
            return EpisodeListFlowCoordinator(fragment, navController, fragment.getString(R.string.analytics_bookmarks), false, features)
        }
    }
}
