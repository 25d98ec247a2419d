package media.luminary.phone.luminary.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import androidx.work.WorkManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.login.LoginManager;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.util.Calendar;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.MediaStore;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.PlaybackStateProvider;
import media.luminary.audioplayer.listeningstats.DailyListeningStatsDataRepository;
import media.luminary.audioplayer.listeningstats.ListeningStatsManager;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadManager;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorker;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorkerHandler;
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository;
import media.luminary.audioplayer.state.LoadContentStateRepository;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDao;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.business.album.DownloadAlbumUseCase;
import media.luminary.client.AndroidCookieJar;
import media.luminary.client.ApiCache;
import media.luminary.client.SwaggerApiClient;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.client.analytics.AnalyticsManager;
import media.luminary.client.analytics.AnalyticsUploadWorker;
import media.luminary.client.analytics.DeviceInfo;
import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao;
import media.luminary.client.analytics.persistence.ListeningStatsDao;
import media.luminary.client.api.DiscoveryServiceApi;
import media.luminary.client.api.EpisodeApi;
import media.luminary.client.api.EpisodeListenApi;
import media.luminary.client.api.IEventsEndpoint;
import media.luminary.client.api.ILastPositionHeardEndpoint;
import media.luminary.client.api.OnBoardingApi;
import media.luminary.client.api.PlaybackApi;
import media.luminary.client.api.PlayerQueueApi;
import media.luminary.client.api.PodcastApi;
import media.luminary.client.api.ShowsServiceApi;
import media.luminary.client.api.UserApi;
import media.luminary.client.api.UserEpisodeApi;
import media.luminary.client.api.UserPodcastApi;
import media.luminary.client.api.UserRatingsApi;
import media.luminary.client.api.UserSubscriptionEndpoint;
import media.luminary.client.api.WidgetApi;
import media.luminary.client.api.search.SearchApi;
import media.luminary.client.auth.IAuthHandler;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.client.autodownloads.AutoDownloadShowsDao;
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao;
import media.luminary.client.lastpositionheard.LastPositionHeardDao;
import media.luminary.client.util.LuminaryEnvironment;
import media.luminary.client.util.NetworkStateManager;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.core.Database;
import media.luminary.datastore.downloads.DownloadDataManager;
import media.luminary.datastore.downloads.DownloadsDao;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.album.AlbumDownloadManager;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsBookmarksHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsCleanUpHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDownloadHandler;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsMyShowsHandler;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.episode.EpisodePersistence;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.datastore.lastpositionheard.LastPositionHeardWorker;
import media.luminary.datastore.playback.MusicPlaybackCache;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.featureflags.IFeatures;
import media.luminary.home.DiscoveryDataRepository;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.log.operational.NewRelicObject;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.myshows.MyShowsEpisodeDao;
import media.luminary.myshows.mypodcasts.MyShowsDao;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.myshows.persistence.UserLibraryShowsDao;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.onboarding.trailers.OnBoardingTrailersDao;
import media.luminary.persistence.AutoDownloadsPreferences;
import media.luminary.persistence.NetworkPreferences;
import media.luminary.persistence.Preferences;
import media.luminary.persistence.room.LuminaryRoomDatabase;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.helpers.BugReportHelper;
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor;
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree;
import media.luminary.phone.luminary.log.DebugTimberTree;
import media.luminary.phone.luminary.log.ICrashAnalytics;
import media.luminary.phone.luminary.log.ILogger;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.PaymentApiHandler;
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdatesHandler;
import media.luminary.phone.luminary.notifications.NotificationManager;
import media.luminary.phone.luminary.screens.musicplayer.repo.MusicPlayerSizeRepository;
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.ratings.app.room.DailyListeningStatDao;
import media.luminary.repositories.episode.local.EpisodeDao;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.repositories.show.local.ShowDao;
import media.luminary.shows.ShowDataRepository;
import media.luminary.sqldelight.MediaItemQueries;
import media.luminary.utils.LuminaryErrorMessenger;
import media.luminary.workmanager.DownloadsWorkManager;
import media.luminary.workmanager.DownloadsWorker;

import okhttp3.OkHttpClient;

import org.slf4j.Logger;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Dependency injection component holding the provider fields that supply application-wide
 * bindings, such as storage, networking, analytics, billing, downloads and playback services.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Database and LuminaryRoomDatabase are separate types, each supplied by its own provider field.
   */
  private Provider<Database> providesDatabaseProvider;

  /**
   * Many fields share Provider<String>, so only the field name separates the environment string,
   * base URL, user agent, version name, device ID, log file location, app name, currency code,
   * user UUID, Android ID and Branch AAID. Assigning the wrong one still compiles.
   */
  private Provider<String> providesEnvironmentStringProvider;

  private Provider<LuminaryEnvironment> providesLuminaryEnvironmentProvider;

  private Provider<String> providesBaseURLProvider;

  /**
   * Feature flags and state checks are all Provider<Boolean>, so the same mix-up risk applies.
   * Unboxing a null result into a boolean throws NullPointerException.
   */
  private Provider<Boolean> provideIsStagingBuildProvider;

  /**
   * ExoPlayer allows only one SimpleCache on a cache directory at a time, and a second instance on
   * the same folder fails. Consumers must share the instance this yields rather than build their
   * own.
   */
  private Provider<SimpleCache> providesDownloadsCacheProvider;

  private Provider<String> providesUserAgentProvider;

  private Provider<Context> providesContextProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  /**
   * Yields a function rather than a factory. Each call passes a Boolean and gets back a
   * DataSource.Factory, so the factory is chosen per call from that argument.
   */
  private Provider<Function1<Boolean, DataSource.Factory>> providesDataSourceFactoryProvider;

  private Provider<CountryProviderInterceptor> countryProviderInterceptorProvider;

  private Provider<AndroidCookieJar> providesAndroidCookieJarProvider;

  private Provider<OkHttpClient> providesHttpClientProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<SwaggerApiClient> providesSwaggerApiClientProvider;

  private Provider<ApiCache> providesApiCacheProvider;

  private Provider<Boolean> provideIsUserPremiumProvider;

  private Provider<ICrashAnalytics> providesCrashAnalyticsProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<MoshiConverterFactory> providesMoshiConverterFactoryProvider;

  private Provider<MediaItemQueries> providesMediaItemQueryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<FirebaseAuth> providesFirebaseAuthProvider;

  private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;

  private Provider<NetworkPreferences> networkPreferencesProvider;

  private Provider<NewRelicObject> newRelicObjectProvider;

  private Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider;

  private Provider<IAuthProvider> providesAuthProvider;

  private Provider<String> providesVersionNameProvider;

  /**
   * Boxed Integer, so a null result used as an int throws NullPointerException.
   */
  private Provider<Integer> providesAppVersionCodeProvider;

  private Provider<Boolean> providesDeleteDownloadsAfterPlaybackFFProvider;

  private Provider<Boolean> providesConnectivityInterceptorFFProvider;

  private Provider<Boolean> providesPlayBackHttpFixFFProvider;

  private Provider<Boolean> providesExoPlayerExtraLoggingFFProvider;

  private Provider<String> providesDeviceIDProvider;

  private Provider<LuminaryRoomDatabase> providesLuminaryRoomDatabaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<DeviceInfo> providesDeviceInfoProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<SearchApi> providesSearchApiProvider;

  private Provider<Boolean> providesAutoDownloadsProvider;

  private Provider<AutoDownloadsPreferences> autoDownloadsPreferencesProvider;

  /**
   * Despite the name, this yields raw SharedPreferences. The typed AutoDownloadsPreferences comes
   * from autoDownloadsPreferencesProvider, one line above.
   */
  private Provider<SharedPreferences> providesAutoDownloadsPreferencesProvider;

  private Provider<BookmarkDao> bookmarkDaoProvider;

  private Provider<AutoDownloadedEpisodesDao> providesAutoDownloadedEpisodesDaoProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<AutoDownloadShowsDao> providesAutoDownloadShowsDaoProvider;

  private Provider<ShowsServiceApi> providesShowsApiProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<AutoDownloadsBookmarksHandler> autoDownloadsBookmarksHandlerProvider;

  private Provider<MyShowsDao> myShowsDaoProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<AutoDownloadsMyShowsHandler> autoDownloadsMyShowsHandlerProvider;

  private Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider;

  private Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;

  private Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider;

  private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private Provider<DownloadsDao> downloadsDaoProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<File> providesFilesDirProvider;

  private Provider<LastPositionHeardDao> providesLastPositionHeardDaoProvider;

  private Provider<ILastPositionHeardEndpoint> providesLastPositionHeardEndpointProvider;

  private Provider<WorkManager> providesWorkManagerProvider;

  private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private Provider<DownloadDataManager> downloadDataManagerProvider;

  private Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  /**
   * This is ExoPlayer's offline DownloadManager, not the platform android.app.DownloadManager.
   */
  private Provider<DownloadManager> providesDownloadManagerProvider;

  /**
   * This is the app's own NotificationManager type, not android.app.NotificationManager.
   */
  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<BugReportHelper> providesBugReportHelperProvider;

  private Provider<Boolean> providesDownloadMediaUrlFixFFProvider;

  private Provider<Boolean> providesPlayNextFixFFProvider;

  /**
   * This is an org.slf4j Logger, separate from the app's ILogger supplied by
   * providesLoggerProvider.
   */
  private Provider<Logger> providesLogInstanceProvider;

  private Provider<String> providesLogFileLocationProvider;

  private Provider<ILogger> providesLoggerProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<IAuthHandler> providesAuthHandlerProvider;

  private Provider<DownloadsWorkManager> downloadsWorkManagerProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<PaymentApiHandler> paymentApiHandlerProvider;

  private Provider<IPurchaseUpdateListener> providesPurchaseUpdateMessageListenerProvider;

  private Provider<BillingClientProvider> billingClientProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<GoogleSignInClient> providesGoogleSignInClientProvider;

  private Provider<CrashAnalyticsTimberTree> crashAnalyticsTimberTreeProvider;

  private Provider<DebugTimberTree> debugTimberTreeProvider;

  /**
   * Yields a BillingClient.Builder, not a client, so the caller finishes configuration and calls
   * build().
   */
  private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;

  private Provider<PurchasesUpdatedListener> providesBillingClientPurchaseListenerProvider;

  private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;

  private Provider<OnBoardingTrailersDao> onBoardingTrailersDaoProvider;

  private Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;

  private Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider;

  private Provider<DailyListeningStatsDataRepository> dailyListeningStatsDataRepositoryProvider;

  private Provider<PodcastApi> providesPodcastApiProvider;

  private Provider<String> provideCurrentUserUuidProvider;

  private Provider<MyShowsEpisodeDao> myShowsEpisodeDaoProvider;

  private Provider<AnalyticsEventsDao> providesAnalyticsDaoProvider;

  private Provider<IEventsEndpoint> providesEventsEndpointProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<String> providesAppNameProvider;

  private Provider<String> providesCurrencyCodeProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<EpisodeApi> providesEpisodeApiProvider;

  private Provider<EpisodePersistence> episodePersistenceProvider;

  private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider;

  private Provider<EpisodeListenApi> providesEpisodeListenApiProvider;

  private Provider<FullEpisodeCacheDao> providesFullEpisodeCacheDaoProvider;

  private Provider<Boolean> providesCentralizedLogOutFFProvider;

  private Provider<ShowDao> providesShowsDaoProvider;

  private Provider<Boolean> providesIsDataConnectedProvider;

  /**
   * Boxed Integer, so the same null unboxing rule applies when the value is read as an int.
   */
  private Provider<Integer> providesWifiStrengthProvider;

  private Provider<NetworkStateManager> providesNetworkStateManagerProvider;

  private Provider<LocalShowRepository> providesLocalShowRepositoryProvider;

  private Provider<EpisodeDao> providesEpisodeDaoProvider;

  private Provider<LocalEpisodeRepository> providesLocalEpisodeRepositoryProvider;

  private Provider<ShowDataRepository> showDataRepositoryProvider;

  private Provider<DiscoveryServiceApi> providesDiscoveryServiceApiProvider;

  private Provider<String> providesAndroidIdProvider;

  private Provider<PlaybackApi> providesPlaybackApiProvider;

  /**
   * This is media.luminary.client.DeviceInfo, a different type from the imported analytics
   * DeviceInfo held by providesDeviceInfoProvider. The full name is needed because the import
   * already takes the simple name, so keep the two fields apart when wiring.
   */
  private Provider<media.luminary.client.DeviceInfo> providesDeviceInfoProvider2;

  private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;

  private Provider<String> providesBranchAaidProvider;

  /**
   * The four Long interval values carry no unit in their type, so producers and consumers must
   * agree on one. A null result unboxed into a long throws NullPointerException.
   */
  private Provider<Long> providesListeningStatsIntervalProvider;

  private Provider<Long> providesShowPromptIntervalProvider;

  private Provider<Long> providesShowPromptAfterContinuousListeningMinutesProvider;

  private Provider<Long> providesShowPromptWeekWindowProvider;

  private Provider<DailyListeningStatDao> providesRatingsPromptListeningStatDaoProvider;

  private Provider<UserRatingsApi> providesUserRatingsApiProvider;

  private Provider<LoadContentStateRepository> providesLoadContentStateRepositoryProvider;

  private Provider<LoginManager> providesFacebookLoginManagerProvider;

  private Provider<UserApi> providesUserApiProvider;

  private Provider<UserEpisodeApi> providesUserEpisodesApiProvider;

  private Provider<UserLibraryShowsDao> providesUserLibraryShowsDaoProvider;

  private Provider<NavControllerHolder> providesNavControllerHolderProvider;

  private Provider<UserSubscriptionEndpoint> providesUserSubscriptionApiProvider;

  private Provider<OnBoardingApi> providesOnBoardingApiProvider;

  private Provider<UserPodcastApi> providesUserPodcastApiProvider;

  private Provider<SleepTimerStateRepository> providesSleepTimerStateRepositoryProvider;

  private Provider<MusicPlayerSizeRepository> providesMusicPlayerSizeRepositoryProvider;

  private Provider<PlayerSizeRepository> providesPlayerSizeRepositoryProvider;

  /**
   * Same type as the imported MediaStore. The qualified name only marks it as the app's class
   * rather than android.provider.MediaStore.
   */
  private Provider<media.luminary.MediaStore> providesMediaStoreProvider;

  private Provider<MusicPlaybackCache> providesMusicPlaybackCacheProvider;

  private Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;

  private Provider<ListeningStatsManager> providesListeningStatsManagerProvider;

  private Provider<PlaybackStateProvider> providesPlaybackStateProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<PlayerQueueApi> providesPlayerQueueApiProvider;

  private Provider<WidgetApi> providesWidgetApiProvider;

  /**
   * Calendar is mutable. Whether get() returns a fresh instance decides whether one consumer's
   * changes are seen by another.
   */
  private Provider<Calendar> providesCalendarProvider;

  /**
   * The numbered factory fields map to workers as listed at factoryProvider, not by their numbers.
   */
  private Provider<LastPositionHeardWorker.Factory> factoryProvider3;

  private Provider<DownloadsWorker.Factory> factoryProvider4;

  private Provider<ListeningStatsUploadWorkerHandler> providesListeningStatsUploadWorkerHandlerProvider;

  private Provider<ListeningStatsDao> providesListeningStatsDaoProvider;

  private Provider<ListeningStatsUploadManager> listeningStatsUploadManagerProvider;

  /**
   * The numbered factory fields do not follow declaration order. factoryProvider serves
   * AnalyticsUploadWorker, factoryProvider2 ListeningStatsUploadWorker, factoryProvider3
   * LastPositionHeardWorker and factoryProvider4 DownloadsWorker.
   */
  private Provider<AnalyticsUploadWorker.Factory> factoryProvider;

  private Provider<ListeningStatsUploadWorker.Factory> factoryProvider2;

  private Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  /**
   * Each subcomponent factory builds the subcomponent that injects one activity or service
   * instance. Every new instance of that class gets its own subcomponent from the same factory.
   */
  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

}
