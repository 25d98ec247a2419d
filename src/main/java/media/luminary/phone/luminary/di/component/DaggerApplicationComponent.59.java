package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesBookmarksView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsView;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.download.DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector_Factory;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView_MembersInjector;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksDirector;
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.utils.LuminaryErrorMessenger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // These application-level providers are read by value when a subcomponent's initialize runs.
  // They must all be assigned before any subcomponent is created, or the factories built there
  // capture null.
  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  // Non-static inner class, so the fragment subcomponents nested here reach the application-level
  // providers through the enclosing instance rather than copying them.
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class DownloadsViewSubcomponentFactory implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent create(DownloadsView downloadsView) {
        // Throws NullPointerException on a null view, so a subcomponent is never built without its
        // fragment.
        Preconditions.checkNotNull(downloadsView);
        return new DownloadsViewSubcomponentImpl(downloadsView);
      }
    }

    private final class DownloadsViewSubcomponentImpl implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent {
      private Provider<DownloadsDirector> downloadsDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<DownloadsFlowCoordinator> providesDownloadsFlowCoordinatorProvider;

      private Provider<DownloadsView> arg0Provider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      /**
       * Stateless apart from its enclosing DownloadsViewSubcomponentImpl. Each
       * EpisodeListRecyclerView created through it gets its own subcomponent, wired to the same
       * downloads-level providers.
       */
      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
            EpisodeListRecyclerView episodeListRecyclerView) {
          Preconditions.checkNotNull(episodeListRecyclerView);
          return new EpisodeListRecyclerViewSubcomponentImpl(episodeListRecyclerView);
        }
      }

      /**
       * Each instance owns one memoized EpisodeListDirector. A recycler view injected through a
       * new subcomponent gets a new director, while repeated inject calls on the same subcomponent
       * reuse it.
       */
      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(
            EpisodeListRecyclerView arg0Param) {
          initialize(arg0Param);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EpisodeListRecyclerView arg0Param) {
          // The flow coordinator and data provider come from the enclosing downloads subcomponent.
          // A recycler view under a DownloadsView therefore shares that view's navigation and its
          // DownloadsDirector-backed data.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(DownloadsViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, DownloadsViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView episodeListRecyclerView) {
          injectEpisodeListRecyclerView(episodeListRecyclerView);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(
            EpisodeListRecyclerView instance) {
          // get() on the DoubleCheck returns the same director on every call after the first.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }

      private DownloadsViewSubcomponentImpl(DownloadsView arg0Param) {

        initialize(arg0Param);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final DownloadsView arg0Param) {
        // Each get() returns a fresh factory object. Those factories differ only in identity,
        // since they all build from the same enclosing providers.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
        // Not memoized here, so each get() calls the module method again. It is only requested
        // through the director below, which is memoized, so in practice it is called once per
        // subcomponent.
        this.providesDownloadsFlowCoordinatorProvider = DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory.create(DaggerApplicationComponent.this.providesNavControllerHolderProvider);
        // Scoped to this subcomponent: one DownloadsDirector per DownloadsView subcomponent. The
        // same instance is handed to the episode data provider on the last line, so the list and
        // the downloads screen share one director. It must be assigned before that line, because
        // create captures the provider reference at call time.
        this.downloadsDirectorProvider = DoubleCheck.provider(DownloadsDirector_Factory.create(DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.providesFeaturesProvider, DaggerApplicationComponent.this.autoDownloadsManagerProvider, DaggerApplicationComponent.this.providesLocalShowRepositoryProvider, providesDownloadsFlowCoordinatorProvider));
        // Exposes the view passed at creation as a binding, so later factories can depend on it.
        // It must precede the two lines that take arg0Provider.
        this.arg0Provider = InstanceFactory.create(arg0Param);
        // Derived from this view, so it must be assigned before the flow coordinator that consumes
        // it.
        this.providesNavControllerProvider = DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesEpisodeListFlowCoordinatorProvider = DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        this.providesEpisodeDataProvider = DownloadDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(downloadsDirectorProvider);
      }

      @Override
      public void inject(DownloadsView downloadsView) {
        injectDownloadsView(downloadsView);
      }

      private DownloadsView injectDownloadsView(DownloadsView instance) {
        // Both members are set on every inject call. Calling inject again replaces them with newly
        // obtained values.
        DownloadsView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        DownloadsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    private final class BookmarksViewSubcomponentImpl implements FragmentModule_ContributesBookmarksView.BookmarksViewSubcomponent {
      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<BookmarksDirector> bookmarksDirectorProvider;

      private Provider<BookmarksView> arg0Provider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private BookmarksViewSubcomponentImpl(BookmarksView arg0Param) {

        initialize(arg0Param);

      }
    }
  }
}
