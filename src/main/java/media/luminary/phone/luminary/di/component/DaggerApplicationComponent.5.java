package media.luminary.phone.luminary.di.component;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import media.luminary.MediaStore;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.PlaybackPreparer;
import media.luminary.audioplayer.PlaybackPreparer_Factory;
import media.luminary.audioplayer.ProgressHandler;
import media.luminary.audioplayer.ProgressHandler_Factory;
import media.luminary.audioplayer.di.PlayerServiceModule_ProvidesModule_ProvidesDataSourceFactoryFactory;
import media.luminary.audioplayer.di.PlayerServiceModule_ProvidesModule_ProvidesDefaultHttpDataSourceFactoryFactory;
import media.luminary.audioplayer.di.PlayerServiceModule_ProvidesModule_ProvidesExoPlayerFactory;
import media.luminary.audioplayer.di.PlayerServiceModule_ProvidesModule_ProvidesMediaControllerFactory;
import media.luminary.audioplayer.di.PlayerServiceModule_ProvidesModule_ProvidesMediaSessionCompatFactory;
import media.luminary.audioplayer.listeningstats.ListeningStatsManager;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.audioplayer.services.PlayerService_MembersInjector;
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository;
import media.luminary.audioplayer.state.LoadContentStateRepository;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.ApiCache;
import media.luminary.client.SwaggerApiClient;
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.album.AlbumDownloadManager;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.app.App;
import media.luminary.phone.luminary.app.App_MembersInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree;
import media.luminary.phone.luminary.log.DebugTimberTree;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.queue.di.PlayerQueueFragmentModule_ContributesPlayerQueueListFragment;
import media.luminary.phone.luminary.services.MessagingService;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.AlbumDownloadService_MembersInjector;
import media.luminary.services.DownloadService;
import media.luminary.services.DownloadService_MembersInjector;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Holds the application-wide Providers and builds one subcomponent per injected Android service.
 * The inner subcomponents read these outer fields directly, so they see whatever the outer
 * component holds when they are constructed.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<CrashAnalyticsTimberTree> crashAnalyticsTimberTreeProvider;

  private Provider<DebugTimberTree> debugTimberTreeProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository>
      lastPositionHeardDataRepositoryProvider;

  private Provider<LastPositionHeardSynchronizer>
      lastPositionHeardSynchronizerProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<MusicPlaybackDataRepository>
      musicPlaybackDataRepositoryProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<Boolean> provideIsStagingBuildProvider;

  private Provider<ApiCache> providesApiCacheProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<Integer> providesAppVersionCodeProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<Boolean> providesCentralizedLogOutFFProvider;

  private Provider<Function1<Boolean, DataSource.Factory>>
      providesDataSourceFactoryProvider;

  private Provider<media.luminary.client.DeviceInfo> providesDeviceInfoProvider2;

  private Provider<DownloadManager> providesDownloadManagerProvider;

  private Provider<SimpleCache> providesDownloadsCacheProvider;

  private Provider<Boolean> providesExoPlayerExtraLoggingFFProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<FullEpisodeCacheDao> providesFullEpisodeCacheDaoProvider;

  private Provider<ListeningStatsManager> providesListeningStatsManagerProvider;

  private Provider<LoadContentStateRepository>
      providesLoadContentStateRepositoryProvider;

  private Provider<MediaStore> providesMediaStoreProvider;

  private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;

  private Provider<Boolean> providesPlayBackHttpFixFFProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<SleepTimerStateRepository>
      providesSleepTimerStateRepositoryProvider;

  private Provider<SwaggerApiClient> providesSwaggerApiClientProvider;

  private Provider<String> providesUserAgentProvider;

  private Provider<String> providesVersionNameProvider;

  private Provider<SubscriptionDirector> subscriptionDirectorProvider;

  /**
   * Overloads resolve by static type. An App passed as DaggerApplication receives only the android
   * injector, not App's own members.
   */
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Supertype members are set before App's own, and both receive an injector from
   * dispatchingAndroidInjectorOfObject().
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectAndroidInjector(
        instance, dispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectWorkerFactory(instance, appWorkerFactory());
    App_MembersInjector.injectAnalyticsUploadWorkerHandler(
        instance, analyticsUploadWorkerHandler());
    // Dependencies fetched with get() are built during injection, so a failure in their
    // construction surfaces here, inside inject(App).
    App_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
    App_MembersInjector.injectAndroidId(instance, namedString());
    // These dependencies reach App as Provider objects, not instances. Nothing is built now; each
    // get() App makes later resolves through the binding.
    App_MembersInjector.injectMyShowsDataRepository(
        instance, myShowsDataRepositoryProvider);
    App_MembersInjector.injectBookMarkRepository(
        instance, bookmarkDataRepositoryProvider);
    App_MembersInjector.injectLastPositionHeardSynchronizer(
        instance, lastPositionHeardSynchronizerProvider);
    App_MembersInjector.injectProdTree(
        instance, crashAnalyticsTimberTreeProvider);
    App_MembersInjector.injectDebugTree(instance, debugTimberTreeProvider);
    App_MembersInjector.injectDownloadsDataRepository(
        instance, downloadsDataRepositoryProvider);
    App_MembersInjector.injectSwaggerClient(
        instance, providesSwaggerApiClientProvider.get());
    App_MembersInjector.injectMediaControllerHelper(
        instance, mediaControllerHelperProvider.get());
    App_MembersInjector.injectIsStagingBuild(
        instance, provideIsStagingBuildProvider);
    // DoubleCheck.lazy builds the ListeningStatsManager on the first get() and returns that same
    // instance on every later call.
    App_MembersInjector.injectListeningStatsManager(
        instance, DoubleCheck.lazy(providesListeningStatsManagerProvider));
    App_MembersInjector.injectOperationalMetric(
        instance, newRelicOperationMetricLogger());
    App_MembersInjector.injectSubscriptionDirector(
        instance, subscriptionDirectorProvider.get());
    return instance;
  }

  private final class MessagingServiceSubcomponentImpl implements ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(MessagingService service) {


    }

    @Override
    public void inject(MessagingService messagingService) {
    }
  }

  private final class MessagingServiceSubcomponentFactory implements ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent create(MessagingService messagingService) {
      // A null service throws NullPointerException here rather than producing a subcomponent.
      Preconditions.checkNotNull(messagingService);
      return new MessagingServiceSubcomponentImpl(messagingService);
    }
  }

  private final class AlbumDownloadServiceSubcomponentImpl implements ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent {
    private AlbumDownloadServiceSubcomponentImpl(AlbumDownloadService service) {


    }

    @Override
    public void inject(AlbumDownloadService albumDownloadService) {
      injectAlbumDownloadService(albumDownloadService);
    }

    private AlbumDownloadService injectAlbumDownloadService(AlbumDownloadService instance) {
      AlbumDownloadService_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // The AlbumDownloadManager is resolved now, so it exists before the service uses it.
      AlbumDownloadService_MembersInjector.injectAlbumDownloadManager(instance, albumDownloadManagerProvider.get());
      return instance;
    }
  }

  private final class AlbumDownloadServiceSubcomponentFactory implements ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent create(AlbumDownloadService service) {
      Preconditions.checkNotNull(service);
      return new AlbumDownloadServiceSubcomponentImpl(service);
    }
  }

  private final class DownloadServiceSubcomponentImpl implements ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent {
    private DownloadServiceSubcomponentImpl(DownloadService service) {


    }

    @Override
    public void inject(DownloadService downloadService) {
      injectDownloadService(downloadService);
    }

    private DownloadService injectDownloadService(DownloadService instance) {
      DownloadService_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Only the DownloadManager is handed over as a Provider. It is resolved when the service
      // calls get(); the others below are resolved at injection time.
      DownloadService_MembersInjector.injectDownloadDataManager(instance, providesDownloadManagerProvider);
      DownloadService_MembersInjector.injectDownloadsDataRepository(instance, downloadsDataRepositoryProvider.get());
      DownloadService_MembersInjector.injectEpisodeDataRepository(instance, episodeDataRepositoryProvider.get());
      DownloadService_MembersInjector.injectMediaStore(instance, providesMediaStoreProvider.get());
      DownloadService_MembersInjector.injectOperationalMetricLogger(instance, providesOperationalMetricsLoggerProvider.get());
      return instance;
    }
  }

  private final class DownloadServiceSubcomponentFactory implements ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent create(DownloadService service) {
      Preconditions.checkNotNull(service);
      return new DownloadServiceSubcomponentImpl(service);
    }
  }

  private final class PlayerServiceSubcomponentImpl implements ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent {
    private Provider<PlayerService> arg0Provider;

    private Provider<ExoPlayer> providesExoPlayerProvider;

    private Provider<Function1<Boolean, DataSource.Factory>>
        providesDataSourceFactoryProvider;

    private Provider<MediaSessionCompat> providesMediaSessionCompatProvider;

    private Provider<DefaultHttpDataSourceFactory>
        providesDefaultHttpDataSourceFactoryProvider;

    private Provider<PlaybackPreparer> playbackPreparerProvider;

    private Provider<MediaControllerCompat> providesMediaControllerProvider;

    private Provider<ProgressHandler> progressHandlerProvider;

    /**
     * The constructor reads the outer component's Provider fields through initialize, so those
     * fields must already be assigned before any PlayerService subcomponent is created.
     */
    private PlayerServiceSubcomponentImpl(PlayerService service) {
      initialize(service);

    }

    /**
     * Order matters here. Each create call holds the Provider values it is handed at this moment,
     * so every field passed in must be assigned on an earlier line. Moving a line above its inputs
     * would give that factory a null Provider.
     */
    private void initialize(PlayerService service) {
      // Wraps the service being injected. Every get() returns that same instance.
      this.arg0Provider = InstanceFactory.create(service);
      // DoubleCheck memoizes per subcomponent. The ExoPlayer is built on the first get() and then
      // reused by PlaybackPreparer, ProgressHandler and the service itself.
      this.providesExoPlayerProvider = DoubleCheck.provider(PlayerServiceModule_ProvidesModule_ProvidesExoPlayerFactory.create(arg0Provider, providesExoPlayerExtraLoggingFFProvider));
      // This field shadows the outer providesDataSourceFactoryProvider, so PlaybackPreparer below
      // receives this per-service instance, not the application-level one.
      this.providesDataSourceFactoryProvider = DoubleCheck.provider(PlayerServiceModule_ProvidesModule_ProvidesDataSourceFactoryFactory.create(providesAuthProvider, providesApiCacheProvider, providesUserAgentProvider, providesDownloadsCacheProvider, providesVersionNameProvider, providesAppVersionCodeProvider, providesAppNameProvider, providesDeviceInfoProvider2, providesCentralizedLogOutFFProvider, authDataRepositoryProvider));
      this.providesMediaSessionCompatProvider = DoubleCheck.provider(PlayerServiceModule_ProvidesModule_ProvidesMediaSessionCompatFactory.create(arg0Provider));
      // This one is not wrapped in DoubleCheck, so every get() builds a new
      // DefaultHttpDataSourceFactory.
      this.providesDefaultHttpDataSourceFactoryProvider = PlayerServiceModule_ProvidesModule_ProvidesDefaultHttpDataSourceFactoryFactory.create(providesUserAgentProvider, providesVersionNameProvider, providesAppVersionCodeProvider, providesAppNameProvider, providesDeviceInfoProvider2);
      this.playbackPreparerProvider = DoubleCheck.provider(PlaybackPreparer_Factory.create(playbackDataRepositoryProvider, providesPreferencesProvider, lastPositionHeardDataRepositoryProvider, downloadsDataRepositoryProvider, providesOperationalMetricsLoggerProvider, providesDataSourceFactoryProvider, providesMediaSessionCompatProvider, providesExoPlayerProvider, authDataRepositoryProvider, providesPlayBackHttpFixFFProvider, providesDownloadsCacheProvider, providesDefaultHttpDataSourceFactoryProvider, providesSleepTimerStateRepositoryProvider, providesFeaturesProvider, providesFullEpisodeCacheDaoProvider));
      // The controller is built on the same memoized session that the service and PlaybackPreparer
      // receive.
      this.providesMediaControllerProvider = DoubleCheck.provider(PlayerServiceModule_ProvidesModule_ProvidesMediaControllerFactory.create(arg0Provider, providesMediaSessionCompatProvider));
      this.progressHandlerProvider = DoubleCheck.provider(ProgressHandler_Factory.create(providesExoPlayerProvider, providesMediaControllerProvider, providesMediaSessionCompatProvider, lastPositionHeardDataRepositoryProvider, lastPositionHeardSynchronizerProvider, providesOperationalMetricsLoggerProvider, luminaryErrorMessengerProvider, providesPlayBackHttpFixFFProvider, authDataRepositoryProvider, mediaControllerHelperProvider));
    }

    @Override
    public void inject(PlayerService playerService) {
      injectPlayerService(playerService);
    }

    private PlayerService injectPlayerService(PlayerService instance) {
      // Every get() in this method returns this subcomponent's memoized instance, so the service,
      // its preparer, its progress handler and its controller share one player and one session.
      PlayerService_MembersInjector.injectPlayer(instance, providesExoPlayerProvider.get());
      PlayerService_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PlayerService_MembersInjector.injectLastPositionHeardDataRepository(instance, lastPositionHeardDataRepositoryProvider.get());
      PlayerService_MembersInjector.injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider.get());
      PlayerService_MembersInjector.injectOperationMetricsLogger(instance, providesOperationalMetricsLoggerProvider.get());
      // Fetching the preparer builds it on first use, which in turn pulls the already-memoized
      // player, session and data source factory.
      PlayerService_MembersInjector.injectPlaybackPreparer(instance, playbackPreparerProvider.get());
      PlayerService_MembersInjector.injectMediaSession(instance, providesMediaSessionCompatProvider.get());
      // ProgressHandler also reads mediaControllerHelperProvider, so it shares whatever
      // MediaControllerHelper that Provider returns with the service and with App.
      PlayerService_MembersInjector.injectProgressHandler(instance, progressHandlerProvider.get());
      PlayerService_MembersInjector.injectController(instance, providesMediaControllerProvider.get());
      PlayerService_MembersInjector.injectDownloadsDataRepository(instance, downloadsDataRepositoryProvider.get());
      PlayerService_MembersInjector.injectMediaHelper(instance, mediaControllerHelperProvider.get());
      PlayerService_MembersInjector.injectPlaybackDataRepository(instance, playbackDataRepositoryProvider.get());
      PlayerService_MembersInjector.injectMusicPlaybackDataRepository(instance, musicPlaybackDataRepositoryProvider.get());
      PlayerService_MembersInjector.injectLoadContentStateRepository(instance, providesLoadContentStateRepositoryProvider.get());
      PlayerService_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
      return instance;
    }
  }

  private final class PlayerServiceSubcomponentFactory implements ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent create(PlayerService service) {
      // checkNotNull throws NullPointerException for a null service before any subcomponent is
      // built.
      Preconditions.checkNotNull(service);
      return new PlayerServiceSubcomponentImpl(service);
    }
  }

  private final class QueueActivitySubcomponentImpl implements ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent {
    private Provider<PlayerQueueFragmentModule_ContributesPlayerQueueListFragment.PlayerQueueListFragmentSubcomponent.Factory>
        playerQueueListFragmentSubcomponentFactoryProvider;

    private QueueActivitySubcomponentImpl(QueueActivity activity) {
      initialize(activity);

    }

  }
}
