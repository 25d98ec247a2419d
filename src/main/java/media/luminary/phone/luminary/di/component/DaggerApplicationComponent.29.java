package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesMyShowsFragment;
import media.luminary.phone.luminary.di.module.ShowGridDaggerModule_BindShowGridRecyclerView;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyBookmarksFragment;
import media.luminary.phone.luminary.di.module.myshows.MyShowsDaggerModule_ContributeMyPodcastsView;
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment;
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridFlowCoordinator;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;

/**
 * The provider fields are shared by every nested subcomponent, which reach them through
 * DaggerApplicationComponent.this. They must be assigned before any subcomponent injects, or get()
 * would be called on null.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<MediaControllerHelper> mediaControllerHelperProvider;

    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

    private Provider<IFeatures> providesFeaturesProvider;

    /**
     * Subcomponents are inner, not static, classes, so each instance is bound to the enclosing
     * component instance and can read its providers directly.
     */
    private final class SettingsActivitySubcomponentImpl
            implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
        private Provider<SettingsActivity> arg0Provider;

        private final class MyShowsFragmentSubcomponentImpl
                implements FragmentModule_ContributesMyShowsFragment.MyShowsFragmentSubcomponent {
            private Provider<MyShowsFragment> arg0Provider;

            private final class MyBookmarksFragmentSubcomponentImpl
                    implements MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent {

                /**
                 * Each dependency is taken from its provider at injection time, so a provider that
                 * does not cache hands this fragment a new instance. The same fragment object is
                 * returned, which lets the call be chained.
                 */
                private MyBookmarksFragment injectMyBookmarksFragment(MyBookmarksFragment instance) {
                    MyBookmarksFragment_MembersInjector.injectFeatures(
                            instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
                    MyBookmarksFragment_MembersInjector.injectBookmarkDataRepository(
                            instance, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider.get());
                    MyBookmarksFragment_MembersInjector.injectLastPositionHeardDataRepository(
                            instance, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider.get());
                    // The flow coordinator comes from myShowsFlowCoordinator() rather than from an
                    // application-level provider field.
                    MyBookmarksFragment_MembersInjector.injectMyShowsFlowCoordinator(
                            instance, myShowsFlowCoordinator());
                    MyBookmarksFragment_MembersInjector.injectMediaControllerHelper(
                            instance, DaggerApplicationComponent.this.mediaControllerHelperProvider.get());
                    return instance;
                }
            }

            private final class MyBookmarksFragmentSubcomponentFactory
                    implements MyShowsDaggerModule_ContributeMyBookmarksFragment
                    .MyBookmarksFragmentSubcomponent.Factory {
                @Override
                public MyShowsDaggerModule_ContributeMyBookmarksFragment.MyBookmarksFragmentSubcomponent create(
                        MyBookmarksFragment instance) {
                    // A null fragment fails here with a NullPointerException, before any
                    // subcomponent is built for it.
                    Preconditions.checkNotNull(instance);
                    return new MyBookmarksFragmentSubcomponentImpl(instance);
                }
            }

            private final class MyPodcastsViewSubcomponentImpl
                    implements MyShowsDaggerModule_ContributeMyPodcastsView
                    .MyPodcastsViewSubcomponent {
                /**
                 * These providers are fields of a single MyPodcastsView subcomponent instance, so
                 * every view's subcomponent holds its own set.
                 */
                private Provider<MyPodcastsDirector> myPodcastsDirectorProvider;

                private Provider<IShowGridFlowCoordinator> providesShowGridFlowCoordinatorProvider;
                private Provider<IShowGridDataProvider> providesGridListDataProvider;
                private Provider<ShowGridDaggerModule_BindShowGridRecyclerView.ShowGridRecyclerViewSubcomponent.Factory>
                        showGridRecyclerViewSubcomponentFactoryProvider;

                private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;
                private Provider<NavController> providesParentNavControllerProvider;
                private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;
                private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>
                        episodeListRecyclerViewSubcomponentFactoryProvider;

                private Provider<MyPodcastsView> arg0Provider;

                /**
                 * initialize runs in the constructor so that all provider fields are non-null
                 * before the subcomponent is used for injection.
                 */
                private MyPodcastsViewSubcomponentImpl(MyPodcastsView myPodcastsViewParam) {
                    initialize(myPodcastsViewParam);
                }
            }
        }
    }
}
