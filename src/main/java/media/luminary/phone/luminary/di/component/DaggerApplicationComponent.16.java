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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesSeeMoreListView;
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
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-wide providers live here; nested subcomponents are inner classes, so they read these
 * fields directly instead of receiving copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<media.luminary.datastore.playback.PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  /**
   * Fragment subcomponents are nested inside the activity subcomponent, so their bindings can
   * reach both activity and application providers.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    private final class BookmarksViewSubcomponentImpl implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent {
      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      /**
       * The Android injector is set before the view model factory; both come from the enclosing
       * scopes.
       */
      private BookmarksView injectBookmarksView(BookmarksView instance) {
        BookmarksView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BookmarksView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        /**
         * Providers are wired once here, so inject() only reads them and never rebuilds the
         * director.
         */
        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView view) {
          initialize(view);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EpisodeListRecyclerView view) {
          // DoubleCheck makes the director a per-subcomponent singleton: every get() on this
          // provider returns the first instance built. The data provider and flow coordinator come
          // from the enclosing bookmarks subcomponent, so a recycler view under a bookmarks view
          // shares its bindings. Arguments must stay in EpisodeListDirector_Factory.create's
          // parameter order.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(BookmarksViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, BookmarksViewSubcomponentImpl.this.providesEpisodeDataProvider, mediaControllerHelperProvider, directorStringBuilderProvider, lastPositionHeardDataRepositoryProvider, bookmarkDataRepositoryProvider, downloadsDataRepositoryProvider, continueListeningDataRepositoryProvider, provideIsUserPremiumProvider, providesCoroutineDispatcherProvider, luminaryErrorMessengerProvider, playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView view) {
          injectEpisodeListRecyclerView(view);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(
            EpisodeListRecyclerView instance) {
          // Repeated inject calls on one subcomponent hand the view the same director, because the
          // provider is double-checked.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }

      /**
       * This factory is an inner class of the bookmarks subcomponent, so each recycler
       * subcomponent it creates reads that bookmarks instance's providers.
       */
      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
            EpisodeListRecyclerView instance) {
          // A null view fails here with NullPointerException, before any subcomponent or provider
          // is built.
          Preconditions.checkNotNull(instance);
          return new EpisodeListRecyclerViewSubcomponentImpl(instance);
        }
      }
    }

    private final class BookmarksViewSubcomponentFactory implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent create(
          BookmarksView instance) {
        // A null view fails here with NullPointerException, before any subcomponent or provider is
        // built.
        Preconditions.checkNotNull(instance);
        return new BookmarksViewSubcomponentImpl(instance);
      }
    }

    /**
     * The see-more list keeps its own data provider and flow coordinator, separate from those of
     * the bookmarks view.
     */
    private final class SeeMoreListViewSubcomponentImpl implements FragmentModule_ContributesSeeMoreListView.SeeMoreListViewSubcomponent {
      private Provider<SeeMoreListView> arg0Provider;

      private Provider<SeeMoreListDirector> seeMoreListDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      /**
       * Recycler subcomponents built through this factory use this see-more list's providers.
       */
      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private SeeMoreListViewSubcomponentImpl(SeeMoreListView view) {
        initialize(view);
      }
    }
  }
}
