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
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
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
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.shows.ShowDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Application-level component. Its providers are shared with every nested subcomponent, which
 * reads them as DaggerApplicationComponent.this fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  private Provider<LocalEpisodeRepository> providesLocalEpisodeRepositoryProvider;

  private Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider;

  /**
   * Subcomponent bound to one SettingsActivity instance. Nested subcomponents read its bindings
   * and the application-level providers through the enclosing instances.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> arg0Provider;

    /**
     * Subcomponent for one ShowDetailsView. Bindings wrapped in DoubleCheck here live exactly as
     * long as this object. The others are rebuilt on each get().
     */
    private final class ShowDetailsViewSubcomponentImpl implements FragmentModule_ContributesShowDetailsView.ShowDetailsViewSubcomponent {
      private Provider<ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory> discoveryPageViewSubcomponentFactoryProvider;

      private Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory> episodeListRecyclerViewSubcomponentFactoryProvider;

      private Provider<ShowDetailsView> arg0Provider;

      private Provider<String> providesShowUuidProvider;

      private Provider<Boolean> providesIsAddedToMyShowsProvider;

      private Provider<Boolean> providesNotificationManagerCompatProvider;

      private Provider<ShowDetailsDataProvider> showDetailsDataProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<ShowDetailsFlowCoordinator> providesShowDetailsFlowCoordinatorProvider;

      private Provider<IShowDetailsFlowCoordinator> providesIShowDetailsFlowCoordinatorProvider;

      private Provider<ShowDetailsDirector> showDetailsDirectorProvider;

      private Provider<FragmentLifecycleMessenger> fragmentLifecycleMessengerProvider;

      private Provider<IFragmentLifeCycleSender> providesFragmentLifeCycleSenderProvider;

      private Provider<NavController> providesNavControllerFragmentProvider;

      private Provider<IEpisodeListFlowCoordinator> providesEpisodeListFlowCoordinatorProvider;

      private Provider<IEpisodeListDataProvider> providesEpisodeDataProvider;

      private Provider<IFragmentLifeCycleListener> providesFragmentLifeCycleListenerProvider;

      /**
       * Builds the provider graph for one ShowDetailsView. Order matters: each create() call
       * captures the field's current value, so a provider must be assigned before any later line
       * passes it on. Moving a line above the field it reads would pass null into the factory.
       */
      private void initialize(final ShowDetailsView showDetailsViewParam) {
        // Each get() returns a fresh factory instance. These factories hold no state of their own
        // and reach the bindings through the enclosing subcomponent.
        this.episodeListRecyclerViewSubcomponentFactoryProvider = new Provider<EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory>() {
          @Override
          public EpisodeListDaggerModule_BindEpisodeListRecyclerView.EpisodeListRecyclerViewSubcomponent.Factory get() {
            return new EpisodeListRecyclerViewSubcomponentFactory();
          }
        };
        this.discoveryPageViewSubcomponentFactoryProvider = new Provider<ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory>() {
          @Override
          public ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent.Factory get() {
            return new DiscoveryPageViewSubcomponentFactory();
          }
        };
        // Every binding derived from the view (show uuid, flags, nav controllers, coordinators)
        // reads this one provider. So it must be assigned before any of them.
        this.arg0Provider = InstanceFactory.create(showDetailsViewParam);
        this.providesShowUuidProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowUuidFactory.create(arg0Provider);
        this.providesIsAddedToMyShowsProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIsAddedToMyShowsFactory.create(arg0Provider);
        this.providesNotificationManagerCompatProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNotificationManagerCompatFactory.create(arg0Provider);
        // Unscoped, so each get() may build a new data provider. The director only obtains one
        // when its own scoped instance is first created.
        this.showDetailsDataProvider = ShowDetailsDataProvider_Factory.create(providesShowUuidProvider, showDataRepositoryProvider, myShowsDataRepositoryProvider, providesLocalShowRepositoryProvider, providesLocalEpisodeRepositoryProvider, albumDownloadManagerProvider);
        this.providesNavControllerProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // Unscoped. Each get() of the interface binding on the next line goes through here and
        // calls the module method again.
        this.providesShowDetailsFlowCoordinatorProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory.create(providesNavControllerProvider, arg0Provider, providesFeaturesProvider);
        this.providesIShowDetailsFlowCoordinatorProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory.create(providesShowDetailsFlowCoordinatorProvider);
        // Wrapped in DoubleCheck, so one director is built lazily on first get() and then reused
        // for the life of this subcomponent. providesEpisodeDataProvider reads this same provider,
        // so the episode list sees the very director the view uses. Without the wrapper each
        // consumer would get a separate director with its own state.
        this.showDetailsDirectorProvider = DoubleCheck.provider(ShowDetailsDirector_Factory.create(providesShowUuidProvider, providesIsAddedToMyShowsProvider, providesNotificationManagerCompatProvider, showDetailsDataProvider, providesIShowDetailsFlowCoordinatorProvider, mediaControllerHelperProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.luminaryErrorMessengerProvider, DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider, DaggerApplicationComponent.this.provideIsUserPremiumProvider, DaggerApplicationComponent.this.providesFeaturesProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, downloadAlbumUseCaseProvider));
        this.fragmentLifecycleMessengerProvider = DoubleCheck.provider(FragmentLifecycleMessenger_Factory.create());
        // The sender and the listener (below) both wrap the same scoped messenger. This is what
        // lets messages sent by the view reach the listener. An unscoped messenger would give each
        // side its own instance, and nothing sent would arrive.
        this.providesFragmentLifeCycleSenderProvider = DoubleCheck.provider(ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleSenderFactory.create(fragmentLifecycleMessengerProvider));
        // A second NavController binding from the same view, distinct from
        // providesNavControllerProvider. The episode list coordinator uses this one, and the show
        // details coordinator uses the other.
        this.providesNavControllerFragmentProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesNavControllerFragmentFactory.create(arg0Provider);
        this.providesEpisodeListFlowCoordinatorProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory.create(arg0Provider, providesNavControllerFragmentProvider, providesFeaturesProvider);
        this.providesEpisodeDataProvider = ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeDataProviderFactory.create(showDetailsDirectorProvider);
        // Scoped like the sender, so repeated get() calls return one listener tied to the shared
        // messenger.
        this.providesFragmentLifeCycleListenerProvider = DoubleCheck.provider(ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesFragmentLifeCycleListenerFactory.create(fragmentLifecycleMessengerProvider));
      }

      @Override
      public void inject(ShowDetailsView view) {
        injectShowDetailsView(view);
      }

      /**
       * Field injection happens in this order on an already constructed view. The lifecycle sender
       * is the scoped instance, so the view and any later get() share it.
       */
      private ShowDetailsView injectShowDetailsView(ShowDetailsView instance) {
        ShowDetailsView_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        ShowDetailsView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        ShowDetailsView_MembersInjector.injectLifeCycleSender(instance, providesFragmentLifeCycleSenderProvider.get());
        ShowDetailsView_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }

      /**
       * Nested inside the show-details subcomponent so it can read that subcomponent's scoped
       * bindings, such as the director and lifecycle messenger.
       */
      private final class DiscoveryPageViewSubcomponentImpl implements ShowDetailsUnifiedDaggerModule_ProvidesDiscoveryPageRecyclerView.DiscoveryPageViewSubcomponent {
        private Provider<ShowDetailsDiscoveryPagesDaggerModule_ProvidesCarouselWidgetView.CarouselWidgetViewSubcomponent.Factory> carouselWidgetViewSubcomponentFactoryProvider;

        private Provider<ShowDetailsDiscoveryPagesDaggerModule_ProvidesGridWidgetView.GridWidgetViewSubcomponent.Factory> gridWidgetViewSubcomponentFactoryProvider;

        private DiscoveryPageViewSubcomponentImpl(DiscoveryPageView discoveryPageViewParam) {
          initialize(discoveryPageViewParam);
        }
      }
    }
  }

}
