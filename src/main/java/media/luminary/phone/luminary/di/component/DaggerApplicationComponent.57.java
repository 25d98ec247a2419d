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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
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
import media.luminary.phone.luminary.screens.main.MainActivity;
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
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-wide providers live in these fields. They must be assigned before any subcomponent's
 * initialize runs, because the nested factories capture the field values at that time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  /**
   * Subcomponent for MainActivity. The fragment subcomponents nested in it read the
   * application-level providers through DaggerApplicationComponent.this.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class DownloadsViewSubcomponentImpl implements FragmentModule_ContributesDownloadsView.DownloadsViewSubcomponent {
      private Provider<DownloadsDirector> downloadsDirectorProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private Provider<DownloadsView> arg0Provider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<DownloadsFlowCoordinator> providesDownloadsFlowCoordinatorProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private DownloadsViewSubcomponentImpl(DownloadsView view) {
        initialize(view);
      }
    }

    /**
     * Per-instance graph for one ContinueListeningListView. Its memoized providers live exactly as
     * long as this object.
     */
    private final class ContinueListeningListViewSubcomponentImpl implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent {
      private Provider<ContinueListeningListDirector> continueListeningListDirectorProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private Provider<ContinueListeningListView> arg0Provider;

      private Provider<String> providesShowUuidProvider;

      private Provider<PlaybackContext> providesPlaybackContextProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final ContinueListeningListView continueListeningListViewParam) {
        // This hands out a new, stateless factory on every get(). Each recycler view then builds
        // its own subcomponent from it.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };

        // The view passed to the subcomponent becomes the root for the show UUID, playback
        // context, nav controller and flow coordinator providers below, so it is assigned first.
        this.arg0Provider = InstanceFactory.create(continueListeningListViewParam);
        this.providesShowUuidProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesPlaybackContextProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesPlaybackContextFactory.create(arg0Provider);
        // DoubleCheck memoizes the director, so one ContinueListeningListDirector serves this
        // subcomponent for its whole life. Every later get() returns that instance, including the
        // one reached through providesEpisodeDataProvider.
        this.continueListeningListDirectorProvider = DoubleCheck.provider(ContinueListeningListDirector_Factory.create(DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, providesShowUuidProvider, providesPlaybackContextProvider));
        this.providesNavControllerProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // The nav controller provider is assigned on the line above because this factory receives
        // it as an argument.
        this.providesEpisodeListFlowCoordinatorProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        // This must come after continueListeningListDirectorProvider is assigned, because the
        // factory keeps the provider reference it is given. The data provider therefore wraps the
        // same memoized director the view uses.
        this.providesEpisodeDataProvider = ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(continueListeningListDirectorProvider);
      }

      @Override
      public void inject(ContinueListeningListView continueListeningListView) {
        injectContinueListeningListView(continueListeningListView);
      }

      private ContinueListeningListView injectContinueListeningListView(
          ContinueListeningListView instance) {
        ContinueListeningListView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ContinueListeningListView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        /**
         * Built only through EpisodeListRecyclerViewSubcomponentFactory, which rejects a null view
         * first.
         */
        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView episodeListRecyclerViewParam) {

          initialize(episodeListRecyclerViewParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final EpisodeListRecyclerView episodeListRecyclerViewParam) {
          // Each recycler view subcomponent memoizes its own EpisodeListDirector. Two recycler
          // views get two directors, but they share this list view's memoized
          // ContinueListeningListDirector through providesEpisodeDataProvider. The enclosing
          // initialize must already have run so that the captured providers are set.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ContinueListeningListViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ContinueListeningListViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView episodeListRecyclerView) {
          injectEpisodeListRecyclerView(episodeListRecyclerView);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(
            EpisodeListRecyclerView instance) {
          // get() on the memoized provider means repeated injection of the same subcomponent
          // returns the same director.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }

      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
            EpisodeListRecyclerView episodeListRecyclerView) {
          // A null view throws NullPointerException here, before any subcomponent state is built.
          Preconditions.checkNotNull(episodeListRecyclerView);
          return new EpisodeListRecyclerViewSubcomponentImpl(episodeListRecyclerView);
        }
      }
    }

    private final class ContinueListeningListViewSubcomponentFactory implements FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesContinueListeningListView.ContinueListeningListViewSubcomponent create(
          ContinueListeningListView continueListeningListView) {
        // A null view fails here with NullPointerException, so initialize never wraps a null
        // instance.
        Preconditions.checkNotNull(continueListeningListView);
        return new ContinueListeningListViewSubcomponentImpl(continueListeningListView);
      }
    }
  }
}
