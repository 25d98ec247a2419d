package media.luminary.phone.luminary.di.component;

import androidx.navigation.NavController;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.ShowGridDaggerModule_BindShowGridRecyclerView;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyBookmarksFragment;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyPodcastsView;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridFlowCoordinator;

/**
 * Root component whose providers are shared by every nested subcomponent below; the inner classes
 * are non-static so they can read these fields directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private Provider<MediaControllerHelper> mediaControllerHelperProvider;

    private Provider<IFeatures> providesFeaturesProvider;

    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
        private Provider<MainActivity> arg0Provider;

        private final class MyShowsFragmentSubcomponentImpl
                implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
            private Provider<MyShowsFragment> arg0Provider;

            /**
             * A new subcomponent is made for each MyBookmarksFragment handed to the factory, and
             * it reaches the application-level providers through the enclosing instances.
             */
            private final class MyBookmarksFragmentSubcomponentImpl
                    implements MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent {

                /**
                 * Fills the fragment's members from the enclosing components' providers at the
                 * moment of injection, then returns the same fragment it was given.
                 */
                private MyBookmarksFragment injectMyBookmarksFragment(MyBookmarksFragment instance) {
                    MyBookmarksFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
                    MyBookmarksFragment_MembersInjector.injectBookmarkDataRepository(instance, bookmarkDataRepositoryProvider.get());
                    MyBookmarksFragment_MembersInjector.injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
                    // The flow coordinator comes from a method call rather than a stored provider,
                    // so it is obtained again on every injection.
                    MyBookmarksFragment_MembersInjector.injectMyShowsFlowCoordinator(instance, myShowsFlowCoordinator());
                    MyBookmarksFragment_MembersInjector.injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
                    return instance;
                }
            }

            private final class MyBookmarksFragmentSubcomponentFactory
                    implements MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent.Factory {
                @Override
                public MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent create(MyBookmarksFragment instance) {
                    // Rejects a null fragment with Dagger's NullPointerException before any
                    // subcomponent is built, so injection never starts without a target.
                    Preconditions.checkNotNull(instance);
                    return new MyBookmarksFragmentSubcomponentImpl(instance);
                }
            }

            private final class MyPodcastsViewSubcomponentImpl
                    implements MyShowsDaggerModule_ContributeMyPodcastsView.MyPodcastsViewSubcomponent {
                private Provider<MyPodcastsView> arg0Provider;

                private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

                private Provider<MyPodcastsDirector> myPodcastsDirectorProvider;

                private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

                private Provider<IShowGridDataProvider> providesGridListDataProvider;

                private Provider<NavController> providesParentNavControllerProvider;

                private Provider<IShowGridFlowCoordinator> providesShowGridFlowCoordinatorProvider;

                private Provider<ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory> showGridRecyclerViewSubcomponentFactoryProvider;

                /**
                 * Each podcasts view gets its own subcomponent; all provider fields above are set
                 * in initialize from this view, so none of them may be used before the constructor
                 * returns.
                 */
                private MyPodcastsViewSubcomponentImpl(MyPodcastsView instance) {
                    initialize(instance);
                }
            }
        }
    }
}
