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
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.PlaybackContext;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesContinueListeningListView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesDownloadsView;
import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory;
import media.luminary.phone.luminary.di.module.seemoreroute.continuelistening.ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsDirector;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListDirector_Factory;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView_MembersInjector;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-wide graph. Its provider fields are shared by every nested subcomponent through
 * DaggerApplicationComponent.this, so those bindings are common to all screens.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  /**
   * Graph for one SettingsActivity. The view subcomponents are inner classes so they can reach
   * both this activity's bindings and the application's.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    /**
     * One instance exists per ContinueListeningListView. Values scoped here live only as long as
     * this subcomponent.
     */
    private final class ContinueListeningListViewSubcomponentImpl implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent {
      private Provider<ContinueListeningListView> arg0Provider;

      private Provider<ContinueListeningListDirector> continueListeningListDirectorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      /**
       * All providers are set up once, at construction. Later inject calls only read them.
       */
      private ContinueListeningListViewSubcomponentImpl(ContinueListeningListView continueListeningListViewParam) {

        initialize(continueListeningListViewParam);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ContinueListeningListView continueListeningListViewParam) {
        // Binds the exact view this subcomponent was created for. Every view-derived value below
        // reads from this single instance.
        this.arg0Provider = InstanceFactory.create(continueListeningListViewParam);
        // Not scoped, so the UUID is re-derived from the bound view on every get() rather than
        // cached.
        this.providesShowUuidProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesPlaybackContextProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory.create(arg0Provider);
        // Scoped with DoubleCheck, so one director is shared by everything in this subcomponent.
        // That includes the episode data provider and every nested recycler-view subcomponent. The
        // show UUID and playback context providers must already be assigned here, because the
        // factory captures the field values at this moment, and a field left null would be
        // captured as null.
        this.continueListeningListDirectorProvider = DoubleCheck.provider(ContinueListeningListDirector_Factory.create(DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, providesShowUuidProvider, providesPlaybackContextProvider));
        this.providesNavControllerProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // The flow coordinator receives the view, its NavController provider and the app-wide
        // feature flags, so navigation stays tied to this view.
        this.providesEpisodeListFlowCoordinatorProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        // The data provider reads from the scoped director provider, so the episode list and this
        // screen's director share one instance.
        this.providesEpisodeDataProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(continueListeningListDirectorProvider);
        // Each get() returns a fresh factory. The factory holds no state of its own and reaches
        // the enclosing subcomponent's providers through the inner-class reference.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
      }

      @Override
      public void inject(ContinueListeningListView view) {
        injectContinueListeningListView(view);
      }

      /**
       * Fills the view's injected members and returns the same instance it was given.
       */
      private ContinueListeningListView injectContinueListeningListView(ContinueListeningListView instance) {
        ContinueListeningListView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ContinueListeningListView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(EpisodeListRecyclerView view) {
          // A null view fails here with an exception before any subcomponent state is built.
          Preconditions.checkNotNull(view);
          return new EpisodeListRecyclerViewSubcomponentImpl(view);
        }
      }

      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView episodeListRecyclerViewParam) {

          initialize(episodeListRecyclerViewParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final EpisodeListRecyclerView episodeListRecyclerViewParam) {
          // Each recycler-view subcomponent gets its own scoped EpisodeListDirector. The flow
          // coordinator and data provider come from the enclosing continue-listening subcomponent,
          // so two recycler views under one screen share that screen's director but not each
          // other's.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(providesEpisodeListFlowCoordinatorProvider, providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView view) {
          injectEpisodeListRecyclerView(view);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(
            EpisodeListRecyclerView instance) {
          // Repeated inject calls on the same subcomponent hand the view the same director,
          // because the provider is scoped.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }
    }

    private final class ContinueListeningListViewSubcomponentFactory implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent create(ContinueListeningListView view) {
        // A null view is rejected here, so initialize never wraps null in InstanceFactory.
        Preconditions.checkNotNull(view);
        return new ContinueListeningListViewSubcomponentImpl(view);
      }
    }

    /**
     * Per-view graph for a DownloadsView, shaped like the continue-listening one but with a
     * downloads flow coordinator and director.
     */
    private final class DownloadsViewSubcomponentImpl implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent {
      private Provider<DownloadsView> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<DownloadsFlowCoordinator> providesDownloadsFlowCoordinatorProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<DownloadsDirector> downloadsDirectorProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private DownloadsViewSubcomponentImpl(DownloadsView downloadsViewParam) {

        initialize(downloadsViewParam);

      }
    }
  }
}
