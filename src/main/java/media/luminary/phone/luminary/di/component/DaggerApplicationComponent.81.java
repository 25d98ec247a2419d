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
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsFreeView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsPremiumView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector_Factory;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListRecyclerView_MembersInjector;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView_MembersInjector;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component. The providers in these fields are shared by every nested subcomponent, which
 * reads them through DaggerApplicationComponent.this, so one root binding serves every screen
 * built from this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  /**
   * Activity-level subcomponent. It is an inner class so that the fragment and view subcomponents
   * inside it can reach the root providers without copying them.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private final class ShowDetailsFreeViewSubcomponentFactory implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent.Factory {
      @Override
      public FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent create(
          ShowDetailsFreeView instance) {
        // A null view is rejected here with NullPointerException, before any subcomponent state is
        // built.
        Preconditions.checkNotNull(instance);
        return new ShowDetailsFreeViewSubcomponentImpl(instance);
      }
    }

    /**
     * Holds the bindings for one ShowDetailsFreeView. Each factory create call makes a fresh
     * instance, so scoped objects below live exactly as long as this instance.
     */
    private final class ShowDetailsFreeViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsFreeView.ShowDetailsFreeViewSubcomponent {
      private Provider<ShowDetailsFreeView> arg0Provider;

      private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<NavController> providesNavControllerProvider2;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private final class EpisodeListRecyclerViewSubcomponentFactory implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory {
        @Override
        public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent create(
            EpisodeListRecyclerView instance) {
          // A null view is rejected here, so initialize never wraps a null instance.
          Preconditions.checkNotNull(instance);
          return new EpisodeListRecyclerViewSubcomponentImpl(instance);
        }
      }

      /**
       * Bindings for one episode list view. Its director is built from providers of the enclosing
       * free-view subcomponent and the root.
       */
      private final class EpisodeListRecyclerViewSubcomponentImpl implements EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent {
        private Provider<EpisodeListDirector> episodeListDirectorProvider;

        private EpisodeListRecyclerViewSubcomponentImpl(EpisodeListRecyclerView instance) {

          initialize(instance);
        }

        private void initialize(final EpisodeListRecyclerView instance) {
          // DoubleCheck memoizes, so every get() on this subcomponent returns the same director. A
          // second recycler view gets its own subcomponent and therefore its own director. The
          // outer providers read here were all assigned when the outer initialize ran, which
          // finishes before any factory can be handed out.
          this.episodeListDirectorProvider = DoubleCheck.provider(EpisodeListDirector_Factory.create(ShowDetailsFreeViewSubcomponentImpl.this.providesEpisodeListFlowCoordinatorProvider, ShowDetailsFreeViewSubcomponentImpl.this.providesEpisodeDataProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.continueListeningDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.playbackDataRepositoryProvider));
        }

        @Override
        public void inject(EpisodeListRecyclerView view) {
          injectEpisodeListRecyclerView(view);
        }

        private EpisodeListRecyclerView injectEpisodeListRecyclerView(EpisodeListRecyclerView instance) {
          // Because the provider is memoized, injecting the same view twice through this
          // subcomponent reuses the director rather than replacing it.
          EpisodeListRecyclerView_MembersInjector.injectDirector(instance, episodeListDirectorProvider.get());
          return instance;
        }
      }

      private ShowDetailsFreeViewSubcomponentImpl(ShowDetailsFreeView view) {

        initialize(view);
      }

      private void initialize(final ShowDetailsFreeView view) {
        // Each get() returns a new, stateless factory. Each create call on it builds a separate
        // recycler view subcomponent.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
        // Wraps the view so that every binding below that needs it receives this exact instance.
        this.arg0Provider = InstanceFactory.create(view);
        this.providesShowDetailsBaseViewProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowDetailsBaseViewFactory.create(arg0Provider);
        this.providesNavControllerProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesShowUuidProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesNotificationManagerCompatProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory.create(providesShowDetailsBaseViewProvider);
        // Unscoped, so each get() builds a new data provider. In practice it is consumed only by
        // the memoized director below, so it is built once per director.
        this.showDetailsDataProvider = media.luminary.shows.ShowDetailsDataProvider_Factory.create(providesShowUuidProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
        this.providesIShowDetailsFlowCoordinatorProvider = ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, arg0Provider);
        this.showDetailsDirectorProvider = DoubleCheck.provider(media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector_Factory.create(providesShowUuidProvider, providesNotificationManagerCompatProvider, showDetailsDataProvider, providesIShowDetailsFlowCoordinatorProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider, DaggerApplicationComponent.this.providesFeaturesProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider));
        this.providesNavControllerProvider2 = ShowDetailsDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(providesShowDetailsBaseViewProvider);
        this.providesEpisodeListFlowCoordinatorProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(providesShowDetailsBaseViewProvider, providesNavControllerProvider2, DaggerApplicationComponent.this.providesFeaturesProvider);
        this.providesEpisodeDataProvider = ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(showDetailsDirectorProvider);
      }

      @Override
      public void inject(ShowDetailsFreeView view) {
        injectShowDetailsFreeView(view);
      }

      private ShowDetailsFreeView injectShowDetailsFreeView(ShowDetailsFreeView instance) {
        // The injector and the view model factory are obtained on every inject call, not cached in
        // fields of this subcomponent.
        ShowDetailsBaseView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ShowDetailsBaseView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        return instance;
      }
    }

    /**
     * Mirrors the free-view subcomponent field for field, but is keyed on ShowDetailsPremiumView.
     */
    private final class ShowDetailsPremiumViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsPremiumView.ShowDetailsPremiumViewSubcomponent {
      private Provider<ShowDetailsPremiumView> arg0Provider;

      private Provider<ShowDetailsBaseView> providesShowDetailsBaseViewProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<media.luminary.shows.ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<media.luminary.phone.luminary.screens.podcast.dvice.ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<NavController> providesNavControllerProvider2;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private ShowDetailsPremiumViewSubcomponentImpl(ShowDetailsPremiumView view) {

        initialize(view);
      }
    }
  }
}
