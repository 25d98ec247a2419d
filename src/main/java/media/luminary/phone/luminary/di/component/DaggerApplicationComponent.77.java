package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.business.album.DownloadAlbumUseCase;
import media.luminary.datastore.downloads.album.AlbumDownloadManager;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.EpisodeListDaggerModule_BindEpisodeListRecyclerView;
import media.luminary.phone.luminary.di.module.FragmentModule_ContributesShowDetailsView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.podcastdetails.ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory;
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger;
import media.luminary.phone.luminary.helpers.FragmentLifecycleMessenger_Factory;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleListener;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageView;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDataProvider;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDataProvider_Factory;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDirector;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsDirector_Factory;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView_MembersInjector;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-wide component. The providers held here are shared by every nested subcomponent,
 * which reaches them through the enclosing instance. A new component instance therefore gets its
 * own set, and nothing is shared across component instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider;

  private Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<LocalEpisodeRepository> providesLocalEpisodeRepositoryProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  /**
   * Non-static inner class, so each activity subcomponent is bound to the component that created
   * it and uses that component's providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    /**
     * One instance of this class is made per injected ShowDetailsView. Every DoubleCheck-wrapped
     * provider below caches its value for this instance only, so a second view gets a fresh
     * director and messenger.
     */
    private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      private Provider<ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory> discoveryPageViewSubcomponentFactoryProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private Provider<String> providesShowUuidProvider;

      private Provider<Boolean> providesIsAddedToMyShowsProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      /**
       * Holds the view passed in at construction. Several providers read their value from this
       * view, so they are tied to that one view.
       */
      private Provider<ShowDetailsView> arg0Provider;

      private Provider<ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<ShowDetailsFlowCoordinator> providesShowDetailsFlowCoordinatorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<NavController> providesNavControllerFragmentProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      /**
       * Nested one level deeper. It can read both the show-details providers and the application
       * ones through the enclosing instances.
       */
      private final class DiscoveryPageViewSubcomponentImpl implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent {
        private Provider<ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory> carouselWidgetViewSubcomponentFactoryProvider;

        private Provider<ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

        private DiscoveryPageViewSubcomponentImpl(DiscoveryPageView discoveryPageViewParam) {

          initialize(discoveryPageViewParam);

        }

      }

      private void initialize(final ShowDetailsView showDetailsViewParam) {
        // Each get() returns a new factory object. The factories hold no state, so no caching is
        // needed.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get(
      ) {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        }
        ;
        this.discoveryPageViewSubcomponentFactoryProvider = new Provider<ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory>() {
          @Override
          public ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory get(
      ) {
            return new DiscoveryPageViewSubcomponentFactory();
          }
        }
        ;
        // InstanceFactory.create rejects a null view, so a null passed to this subcomponent fails
        // here rather than later at first use.
        this.arg0Provider = InstanceFactory.create(showDetailsViewParam);
        this.providesShowUuidProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesIsAddedToMyShowsProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory.create(arg0Provider);
        this.providesNotificationManagerCompatProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory.create(arg0Provider);
        // Unscoped: each get() builds a new data provider. In practice it is built once, because
        // its only user here is the cached director.
        this.showDetailsDataProvider = ShowDetailsDataProvider_Factory.create(providesShowUuidProvider, DaggerApplicationComponent.this.showDataRepositoryProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, DaggerApplicationComponent.this.providesLocalShowRepositoryProvider, DaggerApplicationComponent.this.providesLocalEpisodeRepositoryProvider, DaggerApplicationComponent.this.albumDownloadManagerProvider);
        this.providesNavControllerProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        this.providesShowDetailsFlowCoordinatorProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, arg0Provider, DaggerApplicationComponent.this.providesFeaturesProvider);
        this.providesIShowDetailsFlowCoordinatorProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory.create(providesShowDetailsFlowCoordinatorProvider);
        this.showDetailsDirectorProvider = DoubleCheck.provider(ShowDetailsDirector_Factory.create(providesShowUuidProvider, providesIsAddedToMyShowsProvider, providesNotificationManagerCompatProvider, showDetailsDataProvider, providesIShowDetailsFlowCoordinatorProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesFeaturesProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.downloadAlbumUseCaseProvider));
        // The sender and listener are both built from this one cached messenger. Without the
        // caching they would get separate messengers and would not see each other.
        this.fragmentLifecycleMessengerProvider = DoubleCheck.provider(FragmentLifecycleMessenger_Factory.create());
        this.providesFragmentLifeCycleSenderProvider = DoubleCheck.provider(ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory.create(fragmentLifecycleMessengerProvider));
        this.providesNavControllerFragmentProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory.create(arg0Provider);
        this.providesEpisodeListFlowCoordinatorProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerFragmentProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
        // Unscoped, but it is built from the cached director, so every instance it returns is
        // backed by the same director.
        this.providesEpisodeDataProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(showDetailsDirectorProvider);
        this.providesFragmentLifeCycleListenerProvider = DoubleCheck.provider(ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory.create(fragmentLifecycleMessengerProvider));
      }

      @Override
      public void inject(ShowDetailsView showDetailsView) {
        injectShowDetailsView(showDetailsView);
      }

      /**
       * Members are set in this order. The sender comes from the per-view cache, so it uses the
       * same messenger as the listener. Features come from the application-level provider.
       */
      private ShowDetailsView injectShowDetailsView(ShowDetailsView instance) {
        ShowDetailsView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ShowDetailsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        // Calling get() on the cached provider returns the instance the listener side shares, not
        // a new one.
        ShowDetailsView_MembersInjector.injectLifeCycleSender(instance, providesFragmentLifeCycleSenderProvider.get());
        ShowDetailsView_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
        return instance;
      }
    }
  }
}
