package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Holds the application-wide providers. The nested subcomponent classes are inner classes, so they
 * reach these fields through DaggerApplicationComponent.this instead of receiving copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
    private Provider<DirectorStringBuilder> directorStringBuilderProvider;
    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;
    private Provider<MediaControllerHelper> mediaControllerHelperProvider;
    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;
    private Provider<Boolean> provideIsUserPremiumProvider;
    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

    private final class MainActivitySubcomponentImpl
            implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
        private Provider<MainActivity> arg0Provider;

        private final class BookmarksViewSubcomponentImpl
                implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent {
            /**
             * The nested episode-list subcomponent reads these two providers through
             * BookmarksViewSubcomponentImpl.this, alongside the application-level providers.
             */
            private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;
            private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

            /**
             * Sets the view's fields and returns the same view, so the call can be chained.
             */
            private BookmarksView injectBookmarksView(BookmarksView view) {
                BookmarksView_MembersInjector.injectAndroidInjector(view, dispatchingAndroidInjectorOfObject());
                BookmarksView_MembersInjector.injectMViewModelFactory(view, viewModelFactory());
                return view;
            }

            /**
             * Each create call builds a separate subcomponent. Each EpisodeListRecyclerView passed
             * in gets its own director, not one shared across views.
             */
            private final class EpisodeListRecyclerViewSubcomponentFactory
                    implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
                @Override
                public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView view) {
                    // A null view fails here with a NullPointerException, before any subcomponent
                    // or provider is created.
                    Preconditions.checkNotNull(view);
                    return new EpisodeListRecyclerViewSubcomponentImpl(view);
                }
            }

            /**
             * Scoping lives at this level: one instance carries one cached EpisodeListDirector,
             * built through the providers captured in initialize.
             */
            private final class EpisodeListRecyclerViewSubcomponentImpl
                    implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
                private Provider<EpisodeListDirector> episodeListDirectorProvider;

                private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView view) {
                    initialize(view);
                }

                private void initialize(EpisodeListRecyclerView view) {
                    // DoubleCheck makes this subcomponent build one EpisodeListDirector on first
                    // get() and return that same instance afterwards. The arguments are matched by
                    // position to EpisodeListDirector_Factory.create, so they must stay in its
                    // parameter order. The provider fields of both enclosing instances are read
                    // once, here, so they must already be assigned when the subcomponent is built.
                    episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(BookmarksViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, BookmarksViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
                }

                @Override
                public void inject(EpisodeListRecyclerView view) {
                    injectEpisodeListRecyclerView(view);
                }

                private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView view) {
                    // Because the provider is wrapped in DoubleCheck, repeated inject calls on
                    // this subcomponent hand every view the same director.
                    EpisodeListRecyclerView_MembersInjector.injectDirector(view, episodeListDirectorProvider.get());
                    return view;
                }
            }
        }

        private final class SeeMoreListViewSubcomponentImpl
                implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent {
            private Provider<SeeMoreListDirector> seeMoreListDirectorProvider;
            private Provider<PlaybackContext> providesPlaybackContextProvider;
            private Provider<String> providesShowUuidProvider;
            private Provider<NavController> providesNavControllerProvider;
            private Provider<SeeMoreListView> arg0Provider;
            private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;
            private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

            private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

            private SeeMoreListViewSubcomponentImpl(SeeMoreListView view) {
                initialize(view);
            }

        }

        private final class BookmarksViewSubcomponentFactory
                implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory {
            @Override
            public FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent create(BookmarksView view) {
                // A null view is rejected here with a NullPointerException, before a BookmarksView
                // subcomponent is built.
                Preconditions.checkNotNull(view);
                return new BookmarksViewSubcomponentImpl(view);
            }
        }
    }

}
