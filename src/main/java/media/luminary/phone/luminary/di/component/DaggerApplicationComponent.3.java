package media.luminary.phone.luminary.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import java.util.Calendar;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import media.luminary.audioplayer.di.DownloadModule;
import media.luminary.audioplayer.di.DownloadModule_ProvidesDataSourceFactoryFactory;
import media.luminary.audioplayer.di.DownloadModule_ProvidesDownloadManagerFactory;
import media.luminary.audioplayer.di.DownloadModule_ProvidesDownloadsCacheFactory;
import media.luminary.audioplayer.di.DownloadModule_ProvidesFilesDirFactory;
import media.luminary.audioplayer.di.MediaControllerModule;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDao;
import media.luminary.bookmarks.BookmarkDao_Factory;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository_Factory;
import media.luminary.client.AndroidCookieJar;
import media.luminary.client.ApiCache;
import media.luminary.client.analytics.DeviceInfo;
import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.client.auth.IAuthHandler;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.client.autodownloads.AutoDownloadShowsDao;
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao;
import media.luminary.core.Database;
import media.luminary.datastore.downloads.DownloadDataManager;
import media.luminary.datastore.downloads.DownloadDataManager_Factory;
import media.luminary.datastore.downloads.DownloadsDao;
import media.luminary.datastore.downloads.DownloadsDao_Factory;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.DownloadsDataRepository_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsBookmarksHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsBookmarksHandler_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsCleanUpHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsCleanUpHandler_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDownloadHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDownloadHandler_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsMyShowsHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsMyShowsHandler_Factory;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository_Factory;
import media.luminary.datastore.episode.EpisodePersistence;
import media.luminary.datastore.episode.EpisodePersistence_Factory;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository_Factory;
import media.luminary.datastore.playback.PlaybackCacheDao_Factory;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository_Factory;
import media.luminary.di.module.AutoDownloadsDaggerModule;
import media.luminary.di.module.AutoDownloadsDaggerModule_ProvidesAutoDownloadsPreferencesFactory;
import media.luminary.di.module.NetworkModule;
import media.luminary.di.module.NetworkModule_ProvidesApiCacheFactory;
import media.luminary.di.module.NetworkModule_ProvidesBaseURLFactory;
import media.luminary.di.module.NetworkModule_ProvidesDeviceInfoFactory;
import media.luminary.di.module.NetworkModule_ProvidesEpisodeApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesEpisodeListenApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesLastPositionHeardEndpointFactory;
import media.luminary.di.module.NetworkModule_ProvidesLuminaryEnvironmentFactory;
import media.luminary.di.module.NetworkModule_ProvidesPodcastApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesShowsApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesSwaggerApiClientFactory;
import media.luminary.di.module.NetworkModule_ProvidesUserAgentFactory;
import media.luminary.di.module.NetworkModule_ProvidesUserApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesUserEpisodesApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesUserPodcastApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesUserRatingsApiFactory;
import media.luminary.featureflags.di.FeatureFlagsModule;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesAutoDownloadsFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesCentralizedLogOutFFFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesConnectivityInterceptorFFFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesDeleteDownloadsAfterPlaybackFFFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesDownloadMediaUrlFixFFFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesPlayNextFixFFFactory;
import media.luminary.log.operational.NewRelicObject;
import media.luminary.log.operational.NewRelicObject_Factory;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.log.operational.NewRelicOperationMetricLogger_Factory;
import media.luminary.myshows.MyShowsEpisodeDao;
import media.luminary.myshows.MyShowsEpisodeDao_Factory;
import media.luminary.myshows.mypodcasts.MyShowsDao;
import media.luminary.myshows.mypodcasts.MyShowsDao_Factory;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository_Factory;
import media.luminary.persistence.AutoDownloadsPreferences;
import media.luminary.persistence.AutoDownloadsPreferences_Factory;
import media.luminary.persistence.NetworkPreferences;
import media.luminary.persistence.NetworkPreferences_Factory;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.AnalyticsModule;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesAndroidIdFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesDeviceInfoFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesOperationalMetricsLoggerFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvideIsStagingBuildFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvideIsUserPremiumFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesAppNameFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesAppVersionCodeFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesBranchAaidFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesContextFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesIsDataConnectedFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesLocalEpisodeRepositoryFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesVersionNameFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesWifiManagerFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesWifiStrengthFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesWorkManagerFactory;
import media.luminary.phone.luminary.di.module.AuthModule;
import media.luminary.phone.luminary.di.module.AuthModule_ProvidesAndroidCookieJarFactory;
import media.luminary.phone.luminary.di.module.AuthModule_ProvidesAuthHandlerFactory;
import media.luminary.phone.luminary.di.module.AuthModule_ProvidesAuthProviderFactory;
import media.luminary.phone.luminary.di.module.AuthModule_ProvidesFacebookLoginManagerFactory;
import media.luminary.phone.luminary.di.module.AuthModule_ProvidesFirebaseAuthFactory;
import media.luminary.phone.luminary.di.module.AuthModule_ProvidesGoogleSignInClientFactory;
import media.luminary.phone.luminary.di.module.DataModule;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesAnalyticsDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesAutoDownloadShowsDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesAutoDownloadedEpisodesDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesCalendarFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesDatabaseFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesEpisodeDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesFeaturesFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesFullEpisodeCacheDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesLastPositionHeardDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesLuminaryRoomDatabaseFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesMediaItemQueryFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesMediaStoreFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesMoshiConverterFactoryFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesMoshiFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesPreferencesFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesUserLibraryShowsDaoFactory;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule;
import media.luminary.shows.ShowDataRepository_Factory;
import media.luminary.utils.LuminaryErrorMessenger;
import media.luminary.utils.LuminaryErrorMessenger_Factory;
import media.luminary.workmanager.DownloadsWorkManager;
import media.luminary.workmanager.DownloadsWorkManager_Factory;

/**
 * Dagger component that builds the app-wide object graph. Each dependency is held as a Provider. A
 * provider wrapped in DoubleCheck.provider builds its value once, on the first get(), and returns
 * that same instance for the life of this component. An unwrapped provider runs its factory again
 * on every get(), so each consumer receives a fresh value.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<AutoDownloadsBookmarksHandler> autoDownloadsBookmarksHandlerProvider;

  private Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider;

  private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private Provider<AutoDownloadsMyShowsHandler> autoDownloadsMyShowsHandlerProvider;

  private Provider<AutoDownloadsPreferences> autoDownloadsPreferencesProvider;

  private Provider<BookmarkDao> bookmarkDaoProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<DownloadDataManager> downloadDataManagerProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<DownloadsDao> downloadsDaoProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<DownloadsWorkManager> downloadsWorkManagerProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<EpisodePersistence> episodePersistenceProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<MyShowsDao> myShowsDaoProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<MyShowsEpisodeDao> myShowsEpisodeDaoProvider;

  private Provider<NetworkPreferences> networkPreferencesProvider;

  private Provider<NewRelicObject> newRelicObjectProvider;

  private Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<Boolean> provideIsStagingBuildProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<AnalyticsEventsDao> providesAnalyticsDaoProvider;

  private Provider<AndroidCookieJar> providesAndroidCookieJarProvider;

  private Provider<String> providesAndroidIdProvider;

  private Provider<ApiCache> providesApiCacheProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<Integer> providesAppVersionCodeProvider;

  private Provider<IAuthHandler> providesAuthHandlerProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<AutoDownloadShowsDao> providesAutoDownloadShowsDaoProvider;

  private Provider<AutoDownloadedEpisodesDao> providesAutoDownloadedEpisodesDaoProvider;

  private Provider<SharedPreferences> providesAutoDownloadsPreferencesProvider;

  private Provider<Boolean> providesAutoDownloadsProvider;

  private Provider<String> providesBaseURLProvider;

  private Provider<String> providesBranchAaidProvider;

  private Provider<Calendar> providesCalendarProvider;

  private Provider<Boolean> providesCentralizedLogOutFFProvider;

  private Provider<Boolean> providesConnectivityInterceptorFFProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Function1<Boolean, DataSource.Factory>> providesDataSourceFactoryProvider;

  private Provider<Database> providesDatabaseProvider;

  private Provider<Boolean> providesDeleteDownloadsAfterPlaybackFFProvider;

  private Provider<DeviceInfo> providesDeviceInfoProvider;

  private Provider<media.luminary.client.DeviceInfo> providesDeviceInfoProvider2;

  private Provider<DownloadManager> providesDownloadManagerProvider;

  /**
   * Wires every provider from the module instances and the Application. Order matters: a factory's
   * create() receives the current value of each provider field. Any field read here must therefore
   * already be assigned above its first use, or the dependent factory captures null. Nothing is
   * built during this method. Values are created lazily when a provider's get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(DataModule dataModuleParam, NetworkModule networkModuleParam,
      ApplicationModule applicationModuleParam, AnalyticsModule analyticsModuleParam,
      FeatureFlagsModule featureFlagsModuleParam, AuthModule authModuleParam,
      DownloadModule downloadModuleParam, MediaControllerModule mediaControllerModuleParam,
      AutoDownloadsDaggerModule autoDownloadsDaggerModuleParam,
      SubscriptionDaggerModule subscriptionDaggerModuleParam, Application applicationParam) {
    // Subcomponent factory providers for activities and services. Each get() returns a new factory
    // object. The factories are stateless entry points, so no scoping is applied here.
    this.appActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory get() {
            return new AppActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.queueActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory get() {
            return new QueueActivitySubcomponentFactory();
          }
        };
    this.playerServiceSubcomponentFactoryProvider =
        new Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory>() {
          @Override
          public ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory get() {
            return new PlayerServiceSubcomponentFactory();
          }
        };
    this.downloadServiceSubcomponentFactoryProvider =
        new Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory>() {
          @Override
          public ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory get() {
            return new DownloadServiceSubcomponentFactory();
          }
        };
    this.albumDownloadServiceSubcomponentFactoryProvider =
        new Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory>() {
          @Override
          public ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory get() {
            return new AlbumDownloadServiceSubcomponentFactory();
          }
        };
    this.messagingServiceSubcomponentFactoryProvider =
        new Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory>() {
          @Override
          public ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory get() {
            return new MessagingServiceSubcomponentFactory();
          }
        };
    // Wraps the Application passed in by the caller so it can feed other factories.
    // InstanceFactory rejects a null instance, so applicationParam must not be null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // One shared Context for the whole component. Most context-based singletons below depend on
    // it.
    this.providesContextProvider
        = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(
        applicationModuleParam, applicationProvider));
    // Single Room database instance. Every Room DAO below (analytics, auto-download shows, full
    // episode cache, last position heard, episodes, auto-downloaded episodes, user library shows)
    // is derived from this one provider, so they share one database.
    this.providesLuminaryRoomDatabaseProvider =
        DoubleCheck.provider(
            DataModule_ProvidesLuminaryRoomDatabaseFactory.create(
                dataModuleParam, providesContextProvider));
    this.providesAnalyticsDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesAnalyticsDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    // The staging flag is scoped. It is read once and then fixed for this component, and
    // NetworkPreferences sees that same value.
    this.provideIsStagingBuildProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideIsStagingBuildFactory.create(applicationModuleParam));
    this.networkPreferencesProvider =
        DoubleCheck.provider(
            NetworkPreferences_Factory.create(providesContextProvider, provideIsStagingBuildProvider));
    // The environment comes from NetworkPreferences, and the base URL comes from the environment.
    // Both are scoped, so a preference change after first use does not change the URL already
    // handed out.
    this.providesLuminaryEnvironmentProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesLuminaryEnvironmentFactory.create(
                networkModuleParam, networkPreferencesProvider));
    this.providesBaseURLProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesBaseURLFactory.create(
                networkModuleParam, providesLuminaryEnvironmentProvider));
    // Moshi and its converter factory are each built once and shared.
    this.providesMoshiProvider =
        DoubleCheck.provider(DataModule_ProvidesMoshiFactory.create(dataModuleParam));
    this.providesMoshiConverterFactoryProvider =
        DoubleCheck.provider(
            DataModule_ProvidesMoshiConverterFactoryFactory.create(
                dataModuleParam, providesMoshiProvider));
    // App name, version name and version code are unscoped. The module method runs on every get().
    this.providesAppNameProvider =
        ApplicationModule_ProvidesAppNameFactory.create(
            applicationModuleParam, applicationProvider);
    this.providesVersionNameProvider =
        ApplicationModule_ProvidesVersionNameFactory.create(applicationModuleParam);
    this.providesAppVersionCodeProvider =
        ApplicationModule_ProvidesAppVersionCodeFactory.create(applicationModuleParam);
    // Firebase auth is a singleton that feeds the auth handler. It must be assigned before the
    // handler factory captures it.
    this.providesFirebaseAuthProvider = DoubleCheck.provider(AuthModule_ProvidesFirebaseAuthFactory.create(authModuleParam));
    this.providesAuthHandlerProvider =
        DoubleCheck.provider(AuthModule_ProvidesAuthHandlerFactory.create(authModuleParam, providesFirebaseAuthProvider));
    this.providesAndroidCookieJarProvider =
        DoubleCheck.provider(AuthModule_ProvidesAndroidCookieJarFactory.create(authModuleParam));
    // Retrofit is a DelegateFactory placeholder. This lets the API providers below be wired before
    // the real Retrofit provider exists. Calling get() on it before a delegate is set throws. The
    // API providers are DoubleCheck-wrapped and lazy, so they only resolve Retrofit on first use.
    this.providesRetrofitProvider = new DelegateFactory<>();
    this.providesUserApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesUserApiFactory.create(networkModuleParam, providesRetrofitProvider));
    // Analytics DeviceInfo (media.luminary.client.analytics). It is a different type from
    // providesDeviceInfoProvider2 further down, so the two must not be swapped.
    this.providesDeviceInfoProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesDeviceInfoFactory.create(
                analyticsModuleParam, providesContextProvider));
    // Android ID is unscoped. It is re-read from the shared analytics DeviceInfo on each get().
    this.providesAndroidIdProvider =
        AnalyticsModule_ProvidesAndroidIdFactory.create(
            analyticsModuleParam, providesDeviceInfoProvider);
    // The features object is a singleton built from the Application and the Android ID. Every
    // feature-flag provider below reads from it.
    this.providesFeaturesProvider =
        DoubleCheck.provider(
            DataModule_ProvidesFeaturesFactory.create(
                dataModuleParam, applicationProvider, providesAndroidIdProvider));
    // Feature-flag providers are unscoped. The module method is called against the shared features
    // object on each get(). A consumer that stores the Boolean keeps whatever value it received at
    // injection time.
    this.providesCentralizedLogOutFFProvider =
        FeatureFlagsModule_ProvidesCentralizedLogOutFFFactory.create(
            featureFlagsModuleParam, providesFeaturesProvider);
    // The auth provider is a singleton built from the auth handler, cookie jar, user API,
    // environment and the centralized-logout flag. The flag is passed as a provider, so this
    // object receives a Provider rather than a fixed Boolean value.
    this.providesAuthProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesAuthProviderFactory.create(
                authModuleParam,
                applicationProvider,
                providesAuthHandlerProvider,
                providesAndroidCookieJarProvider,
                providesUserApiProvider,
                providesLuminaryEnvironmentProvider,
                providesCentralizedLogOutFFProvider));
    this.providesApiCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesApiCacheFactory.create(networkModuleParam, applicationProvider));
    this.providesConnectivityInterceptorFFProvider =
        FeatureFlagsModule_ProvidesConnectivityInterceptorFFFactory.create(
            featureFlagsModuleParam, providesFeaturesProvider);
    this.providesFacebookLoginManagerProvider =
        DoubleCheck.provider(AuthModule_ProvidesFacebookLoginManagerFactory.create(authModuleParam));
    this.providesGoogleSignInClientProvider =
        DoubleCheck.provider(
            AuthModule_ProvidesGoogleSignInClientFactory.create(
                authModuleParam, providesContextProvider));
    this.providesBranchAaidProvider =
        ApplicationModule_ProvidesBranchAaidFactory.create(
            applicationModuleParam, applicationProvider);
    // One shared NewRelicObject. The metric logger on the next line is unscoped, so each get()
    // creates a new logger around that same object. The operational metrics logger further down
    // also wraps this same instance.
    this.newRelicObjectProvider = DoubleCheck.provider(NewRelicObject_Factory.create());
    this.newRelicOperationMetricLoggerProvider =
        NewRelicOperationMetricLogger_Factory.create(newRelicObjectProvider);
    this.providesAutoDownloadsProvider =
        FeatureFlagsModule_ProvidesAutoDownloadsFactory.create(
            featureFlagsModuleParam, providesFeaturesProvider);
    this.providesPodcastApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesPodcastApiFactory.create(networkModuleParam, providesRetrofitProvider));
    this.providesUserRatingsApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesUserRatingsApiFactory.create(networkModuleParam, providesRetrofitProvider));
    this.providesShowsApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesShowsApiFactory.create(networkModuleParam, providesRetrofitProvider));
    // The show repository is a singleton over three Retrofit-backed APIs. All three APIs resolve
    // through the Retrofit placeholder.
    this.showDataRepositoryProvider =
        DoubleCheck.provider(
            ShowDataRepository_Factory.create(
                providesPodcastApiProvider,
                providesUserRatingsApiProvider,
                providesShowsApiProvider));
    // This is the raw SharedPreferences used for auto-downloads. The wrapper on the next line,
    // AutoDownloadsPreferences, is a separate singleton that reads this same SharedPreferences
    // instance.
    this.providesAutoDownloadsPreferencesProvider =
        DoubleCheck.provider(
            AutoDownloadsDaggerModule_ProvidesAutoDownloadsPreferencesFactory.create(
                autoDownloadsDaggerModuleParam, providesContextProvider));
    this.autoDownloadsPreferencesProvider =
        DoubleCheck.provider(
            AutoDownloadsPreferences_Factory.create(
                providesAutoDownloadsPreferencesProvider
            )
    );
    this.providesAutoDownloadShowsDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesAutoDownloadShowsDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    this.autoDownloadsDataRepositoryProvider
        = DoubleCheck.provider(AutoDownloadsDataRepository_Factory.create(autoDownloadsPreferencesProvider, providesAutoDownloadShowsDaoProvider));
    this.providesDownloadsCacheProvider =
        DoubleCheck.provider(
            DownloadModule_ProvidesDownloadsCacheFactory.create(downloadModuleParam, applicationProvider));
    // The HTTP client is also a DelegateFactory placeholder. The Swagger API client captures it
    // now and resolves it only when first built.
    this.providesHttpClientProvider = new DelegateFactory<>();
    // The Swagger client is a singleton that depends on both placeholders (Retrofit and HTTP
    // client). Building it before their delegates are set throws.
    this.providesSwaggerApiClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesSwaggerApiClientFactory.create(
                networkModuleParam,
                providesRetrofitProvider,
                providesLuminaryEnvironmentProvider,
                providesHttpClientProvider,
                providesAppVersionCodeProvider));
    // The user agent is unscoped. It is re-derived from the shared Swagger client on each get().
    this.providesUserAgentProvider =
        NetworkModule_ProvidesUserAgentFactory.create(
            networkModuleParam, providesSwaggerApiClientProvider);
    // Network-side DeviceInfo (media.luminary.client.DeviceInfo). It is a distinct type from the
    // analytics DeviceInfo above, and this one is built from the Application.
    this.providesDeviceInfoProvider2 =
        DoubleCheck.provider(
            NetworkModule_ProvidesDeviceInfoFactory.create(networkModuleParam, applicationProvider));
    // The auth data repository is a placeholder. It is passed to the data-source factory below
    // before the real repository is wired, and resolving it early throws.
    this.authDataRepositoryProvider = new DelegateFactory<>();
    // Unscoped provider of a function from Boolean to DataSource.Factory. Each get() runs the
    // module method again with the current values of all the listed providers.
    this.providesDataSourceFactoryProvider =
        DownloadModule_ProvidesDataSourceFactoryFactory.create(downloadModuleParam,
            providesAuthProvider,
            providesApiCacheProvider,
            providesUserAgentProvider,
            providesDownloadsCacheProvider,
            providesVersionNameProvider,
            providesAppVersionCodeProvider,
            providesAppNameProvider,
            providesDeviceInfoProvider2,
            providesCentralizedLogOutFFProvider,
            authDataRepositoryProvider);
    // The files directory and the general preferences are singletons. Both are shared with
    // DownloadDataManager and several repositories below.
    this.providesFilesDirProvider =
        DoubleCheck.provider(
            DownloadModule_ProvidesFilesDirFactory.create(downloadModuleParam, applicationProvider));
    this.providesPreferencesProvider =
        DoubleCheck.provider(DataModule_ProvidesPreferencesFactory.create(dataModuleParam));
    // The download data manager is a singleton. The ExoPlayer DownloadManager on the next lines is
    // built from it, so both share one downloads cache.
    this.downloadDataManagerProvider =
        DoubleCheck.provider(
            DownloadDataManager_Factory.create(
                providesContextProvider,
                providesDownloadsCacheProvider,
                providesDataSourceFactoryProvider,
                providesFilesDirProvider,
                providesPreferencesProvider));
    this.providesDownloadManagerProvider =
        DoubleCheck.provider(
            DownloadModule_ProvidesDownloadManagerFactory.create(
                downloadModuleParam, downloadDataManagerProvider));
    // The media store is a singleton shared by the downloads DAO and the playback repository.
    this.providesMediaStoreProvider =
        DoubleCheck.provider(
            DataModule_ProvidesMediaStoreFactory.create(dataModuleParam, applicationProvider));
    this.downloadsDaoProvider =
        DoubleCheck.provider(
            DownloadsDao_Factory.create(providesDownloadManagerProvider, providesMediaStoreProvider));
    this.providesUserEpisodesApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesUserEpisodesApiFactory.create(networkModuleParam, providesRetrofitProvider));
    this.providesEpisodeApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesEpisodeApiFactory.create(networkModuleParam, providesRetrofitProvider));
    this.providesEpisodeListenApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesEpisodeListenApiFactory.create(networkModuleParam, providesRetrofitProvider));
    // A second database type, separate from the Room database above. Only the media item query,
    // and through it EpisodePersistence, uses this one.
    this.providesDatabaseProvider =
        DoubleCheck.provider(
            DataModule_ProvidesDatabaseFactory.create(dataModuleParam, providesContextProvider));
    this.providesMediaItemQueryProvider =
        DoubleCheck.provider(
            DataModule_ProvidesMediaItemQueryFactory.create(dataModuleParam, providesDatabaseProvider));
    this.episodePersistenceProvider =
        DoubleCheck.provider(EpisodePersistence_Factory.create(providesMediaItemQueryProvider));
    this.providesFullEpisodeCacheDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesFullEpisodeCacheDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    this.providesLastPositionHeardEndpointProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesLastPositionHeardEndpointFactory.create(
                networkModuleParam, providesRetrofitProvider));
    this.providesLastPositionHeardDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesLastPositionHeardDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    // One Calendar object is shared by every consumer. Calendar is mutable, so a change made
    // through one reference is seen by all the others.
    this.providesCalendarProvider =
        DoubleCheck.provider(DataModule_ProvidesCalendarFactory.create(dataModuleParam));
    this.providesOperationalMetricsLoggerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesOperationalMetricsLoggerFactory.create(
                analyticsModuleParam, newRelicObjectProvider));
    // The data-connected value is unscoped, so the module method runs on every get().
    this.providesIsDataConnectedProvider =
        ApplicationModule_ProvidesIsDataConnectedFactory.create(applicationModuleParam);
    this.lastPositionHeardDataRepositoryProvider =
        DoubleCheck.provider(
            LastPositionHeardDataRepository_Factory.create(
                providesLastPositionHeardEndpointProvider,
                providesLastPositionHeardDaoProvider,
                providesCalendarProvider,
                providesPreferencesProvider,
                providesOperationalMetricsLoggerProvider,
                providesIsDataConnectedProvider));
    // The Wi-Fi manager and Wi-Fi strength providers are unscoped. Wi-Fi strength is recomputed
    // from a fresh manager lookup on each get().
    this.providesWifiManagerProvider =
        ApplicationModule_ProvidesWifiManagerFactory.create(
            applicationModuleParam, providesContextProvider);
    this.providesWifiStrengthProvider =
        ApplicationModule_ProvidesWifiStrengthFactory.create(
            applicationModuleParam, providesWifiManagerProvider);
    this.providesEpisodeDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesEpisodeDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    this.providesLocalEpisodeRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesLocalEpisodeRepositoryFactory.create(
                applicationModuleParam, providesEpisodeDaoProvider));
    // The episode repository is a singleton. It depends on the last-position repository, which
    // must be assigned first, as it is above.
    this.episodeDataRepositoryProvider =
        DoubleCheck.provider(
            EpisodeDataRepository_Factory.create(
                providesUserEpisodesApiProvider,
                providesEpisodeApiProvider,
                providesEpisodeListenApiProvider,
                episodePersistenceProvider,
                providesFullEpisodeCacheDaoProvider,
                providesPreferencesProvider,
                lastPositionHeardDataRepositoryProvider,
                providesWifiStrengthProvider,
                providesWifiManagerProvider,
                providesLocalEpisodeRepositoryProvider));
    // The error messenger is a singleton shared by the downloads and playback repositories.
    this.luminaryErrorMessengerProvider =
        DoubleCheck.provider(LuminaryErrorMessenger_Factory.create());
    // The downloads repository is a singleton. The auto-download handlers and the playback
    // repository all share this same instance.
    this.downloadsDataRepositoryProvider =
        DoubleCheck.provider(
            DownloadsDataRepository_Factory.create(
                downloadsDaoProvider,
                downloadDataManagerProvider,
                episodeDataRepositoryProvider,
                luminaryErrorMessengerProvider,
                providesIsDataConnectedProvider));
    this.providesAutoDownloadedEpisodesDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesAutoDownloadedEpisodesDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    // The auto-download handlers are unscoped. Each get() builds a new handler, while the
    // repositories and DAOs they receive are the shared singletons.
    this.autoDownloadsDownloadHandlerProvider
        = AutoDownloadsDownloadHandler_Factory.create(showDataRepositoryProvider, autoDownloadsDataRepositoryProvider, downloadsDataRepositoryProvider, providesAutoDownloadedEpisodesDaoProvider);
    this.autoDownloadsCleanUpHandlerProvider
        = AutoDownloadsCleanUpHandler_Factory.create(
        providesAutoDownloadedEpisodesDaoProvider,
        autoDownloadsDataRepositoryProvider,
        downloadsDataRepositoryProvider,
        lastPositionHeardDataRepositoryProvider);
    // The bookmark DAO and the My Shows DAOs are singletons with no dependencies.
    this.bookmarkDaoProvider = DoubleCheck.provider(BookmarkDao_Factory.create());
    this.bookmarkDataRepositoryProvider =
        DoubleCheck.provider(
            BookmarkDataRepository_Factory.create(
                providesUserEpisodesApiProvider,
                bookmarkDaoProvider,
                providesPreferencesProvider, providesCentralizedLogOutFFProvider,
                providesWifiStrengthProvider, providesWifiManagerProvider));
    this.autoDownloadsBookmarksHandlerProvider
        = AutoDownloadsBookmarksHandler_Factory.create(autoDownloadsDataRepositoryProvider,
        bookmarkDataRepositoryProvider,
        downloadsDataRepositoryProvider);
    this.providesUserPodcastApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesUserPodcastApiFactory.create(networkModuleParam, providesRetrofitProvider));
    this.myShowsDaoProvider = DoubleCheck.provider(MyShowsDao_Factory.create());
    this.myShowsEpisodeDaoProvider = DoubleCheck.provider(MyShowsEpisodeDao_Factory.create());
    this.providesUserLibraryShowsDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvidesUserLibraryShowsDaoFactory.create(
                dataModuleParam, providesLuminaryRoomDatabaseProvider));
    this.myShowsDataRepositoryProvider
        = DoubleCheck.provider(MyShowsDataRepository_Factory.create(
        providesUserPodcastApiProvider,
        myShowsDaoProvider,
        providesPreferencesProvider,
        myShowsEpisodeDaoProvider,
        providesCentralizedLogOutFFProvider,
        providesAutoDownloadsProvider,
        providesUserLibraryShowsDaoProvider,
        providesWifiStrengthProvider,
        providesWifiManagerProvider));
    // The premium flag is unscoped, so it is re-read from the module on each get().
    this.provideIsUserPremiumProvider =
        ApplicationModule_ProvideIsUserPremiumFactory.create(applicationModuleParam);
    // The My Shows handler takes the download and clean-up handler providers. Both must be
    // assigned above this line, as they are.
    this.autoDownloadsMyShowsHandlerProvider
        = AutoDownloadsMyShowsHandler_Factory.create(
        myShowsDataRepositoryProvider,
        autoDownloadsDataRepositoryProvider,
        autoDownloadsDownloadHandlerProvider,
        autoDownloadsCleanUpHandlerProvider,
        provideIsUserPremiumProvider);
    // The auto-downloads manager is a singleton. It is built from the auto-downloads flag provider
    // and the four handler providers.
    this.autoDownloadsManagerProvider
        = DoubleCheck.provider(AutoDownloadsManager_Factory.create(
        providesAutoDownloadsProvider,
        autoDownloadsDownloadHandlerProvider,
        autoDownloadsCleanUpHandlerProvider,
        autoDownloadsBookmarksHandlerProvider,
        autoDownloadsMyShowsHandlerProvider));
    this.providesWorkManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesWorkManagerFactory.create(
                applicationModuleParam, providesContextProvider));
    // The downloads work manager is unscoped. Each get() creates a new wrapper around the shared
    // WorkManager.
    this.downloadsWorkManagerProvider = DownloadsWorkManager_Factory.create(providesWorkManagerProvider);
    this.providesPlayNextFixFFProvider
        = FeatureFlagsModule_ProvidesPlayNextFixFFFactory.create(featureFlagsModuleParam, providesFeaturesProvider);
    this.providesDownloadMediaUrlFixFFProvider
        = FeatureFlagsModule_ProvidesDownloadMediaUrlFixFFFactory.create(featureFlagsModuleParam, providesFeaturesProvider);
    // The playback repository is a singleton. Its PlaybackCacheDao factory is created inline and
    // is unscoped, so it is not shared with any other consumer.
    this.playbackDataRepositoryProvider
        = DoubleCheck.provider(
            PlaybackDataRepository_Factory.create(
        providesMediaStoreProvider,
        episodeDataRepositoryProvider,
        providesPlayNextFixFFProvider,
        PlaybackCacheDao_Factory.create(),
        providesEpisodeApiProvider,
        downloadsDataRepositoryProvider,
        lastPositionHeardDataRepositoryProvider,
        luminaryErrorMessengerProvider,
        providesDownloadMediaUrlFixFFProvider));

    // The delete-after-playback flag is unscoped, like the other flags. It is assigned last, and
    // nothing in this method reads it.
    this.providesDeleteDownloadsAfterPlaybackFFProvider
        = FeatureFlagsModule_ProvidesDeleteDownloadsAfterPlaybackFFFactory.create(featureFlagsModuleParam, providesFeaturesProvider);
  }
}
