package media.luminary.phone.luminary.di.component;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.exoplayer2.upstream.DataSource;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.MediaControllerHelper_Factory;
import media.luminary.audioplayer.di.DownloadModule;
import media.luminary.audioplayer.di.MediaControllerModule;
import media.luminary.audioplayer.di.MediaControllerModule_ProvidesListeningStatsManagerFactory;
import media.luminary.audioplayer.di.MediaControllerModule_ProvidesListeningStatsUploadWorkerHandlerFactory;
import media.luminary.audioplayer.di.MediaControllerModule_ProvidesLoadContentStateRepositoryFactory;
import media.luminary.audioplayer.di.MediaControllerModule_ProvidesPlaybackStateProviderFactory;
import media.luminary.audioplayer.di.MediaControllerModule_ProvidesSleepTimerStateRepositoryFactory;
import media.luminary.audioplayer.listeningstats.DailyListeningStatsDataRepository;
import media.luminary.audioplayer.listeningstats.DailyListeningStatsDataRepository_Factory;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadManager;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadManager_Factory;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorker;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorker_Factory_Factory;
import media.luminary.auth.AuthDataRepository;
import media.luminary.auth.AuthDataRepository_Factory;
import media.luminary.business.album.DownloadAlbumUseCase;
import media.luminary.business.album.DownloadAlbumUseCase_Factory;
import media.luminary.client.AndroidCookieJar;
import media.luminary.client.ApiCache;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository_Factory;
import media.luminary.client.analytics.AnalyticsManager;
import media.luminary.client.analytics.AnalyticsManager_Factory;
import media.luminary.client.analytics.AnalyticsUploadWorker;
import media.luminary.client.analytics.AnalyticsUploadWorker_Factory_Factory;
import media.luminary.client.analytics.DeviceInfo;
import media.luminary.client.analytics.MParticleHandler_Factory;
import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.client.api.DiscoveryServiceApi;
import media.luminary.client.api.IEventsEndpoint;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository_Factory;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.album.AlbumDownloadManager;
import media.luminary.datastore.downloads.album.AlbumDownloadManager_Factory;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler_Factory;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer_Factory;
import media.luminary.datastore.lastpositionheard.LastPositionHeardWorker;
import media.luminary.datastore.lastpositionheard.LastPositionHeardWorker_Factory_Factory;
import media.luminary.datastore.playback.MusicPlaybackDataRepository;
import media.luminary.datastore.playback.MusicPlaybackDataRepository_Factory;
import media.luminary.datastore.playback.PlaybackDataRepository;
import media.luminary.di.module.AutoDownloadsDaggerModule;
import media.luminary.di.module.NetworkModule;
import media.luminary.di.module.NetworkModule_ProvidesDiscoveryServiceApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesEventsEndpointFactory;
import media.luminary.di.module.NetworkModule_ProvidesHttpClientFactory;
import media.luminary.di.module.NetworkModule_ProvidesOnBoardingApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesPlaybackApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesPlayerQueueApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesRetrofitFactory;
import media.luminary.di.module.NetworkModule_ProvidesSearchApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesUserSubscriptionApiFactory;
import media.luminary.di.module.NetworkModule_ProvidesWidgetApiFactory;
import media.luminary.featureflags.IFeatures;
import media.luminary.featureflags.di.FeatureFlagsModule;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesExoPlayerExtraLoggingFFFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesListeningStatsIntervalFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesPlayBackHttpFixFFFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesShowPromptAfterContinuousListeningMinutesFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesShowPromptIntervalFactory;
import media.luminary.featureflags.di.FeatureFlagsModule_ProvidesShowPromptWeekWindowFactory;
import media.luminary.home.DiscoveryDataRepository;
import media.luminary.home.DiscoveryDataRepository_Factory;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.onboarding.OnBoardingDataRepository_Factory;
import media.luminary.onboarding.trailers.OnBoardingTrailersDao;
import media.luminary.onboarding.trailers.OnBoardingTrailersDao_Factory;
import media.luminary.persistence.AutoDownloadsPreferences;
import media.luminary.phone.luminary.di.module.AnalyticsModule;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesCrashAnalyticsFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesDeviceIDFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesEnvironmentStringFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesLogFileLocationFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesLogInstanceFactory;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesLoggerFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvideCurrentUserUuidFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesBillingClientPurchaseListenerFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesConnectivityManagerFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesCoroutineDispatcherFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesCurrencyCodeFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesLocalShowRepositoryFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesMusicPlayerSizeRepositoryFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesNavControllerHolderFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesNetworkStateManagerFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesPlayerSizeRepositoryFactory;
import media.luminary.phone.luminary.di.module.AuthModule;
import media.luminary.phone.luminary.di.module.DataModule;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesBillingClientBuilderFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesBugReportHelperFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesListeningStatsDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesMusicPlaybackCacheFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesNotificationManagerFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesRatingsPromptListeningStatDaoFactory;
import media.luminary.phone.luminary.di.module.DataModule_ProvidesShowsDaoFactory;
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule;
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory;
import media.luminary.phone.luminary.helpers.BugReportHelper;
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor;
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor_Factory;
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree;
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree_Factory;
import media.luminary.phone.luminary.log.DebugTimberTree;
import media.luminary.phone.luminary.log.DebugTimberTree_Factory;
import media.luminary.phone.luminary.log.ICrashAnalytics;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository_Factory;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider_Factory;
import media.luminary.phone.luminary.model.subscription.dice.PaymentApiHandler;
import media.luminary.phone.luminary.model.subscription.dice.PaymentApiHandler_Factory;
import media.luminary.phone.luminary.model.subscription.dice.ProductRolloutHandler_Factory;
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdatesHandler_Factory;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository_Factory;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector_Factory;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.DirectorStringBuilder_Factory;
import media.luminary.phone.luminary.utils.widget.WidgetCacheDao_Factory;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository_Factory;
import media.luminary.workmanager.DownloadsWorkManager;
import media.luminary.workmanager.DownloadsWorker;
import media.luminary.workmanager.DownloadsWorker_Factory_Factory;

/**
 * Holds one provider per binding. A provider wrapped in DoubleCheck builds its object on the first
 * get(), under a lock, and then returns that same object for the life of the component. A bare
 * factory calls its module or constructor again on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AlbumDownloadManager> albumDownloadManagerProvider;
    private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;
    private Provider<AnalyticsManager> analyticsManagerProvider;
    private Provider<AuthDataRepository> authDataRepositoryProvider;
    private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;
    private Provider<AutoDownloadsPreferences> autoDownloadsPreferencesProvider;
    private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;
    private Provider<BillingClientProvider> billingClientProvider;
    private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;
    private Provider<CountryProviderInterceptor> countryProviderInterceptorProvider;
    private Provider<CrashAnalyticsTimberTree> crashAnalyticsTimberTreeProvider;
    private Provider<DailyListeningStatsDataRepository> dailyListeningStatsDataRepositoryProvider;
    private Provider<DebugTimberTree> debugTimberTreeProvider;
    private Provider<DirectorStringBuilder> directorStringBuilderProvider;
    private Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;
    private Provider<DownloadAlbumUseCase> downloadAlbumUseCaseProvider;
    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
    private Provider<DownloadsWorkManager> downloadsWorkManagerProvider;
    private Provider<EpisodeDataRepository> episodeDataRepositoryProvider;
    private Provider<AnalyticsUploadWorker.Factory> factoryProvider;
    private Provider<ListeningStatsUploadWorker.Factory> factoryProvider2;
    private Provider<LastPositionHeardWorker.Factory> factoryProvider3;
    private Provider<DownloadsWorker.Factory> factoryProvider4;
    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;
    private Provider<ListeningStatsUploadManager> listeningStatsUploadManagerProvider;
    private Provider<MediaControllerHelper> mediaControllerHelperProvider;
    private Provider<MusicPlaybackDataRepository> musicPlaybackDataRepositoryProvider;
    private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;
    private Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider;
    private Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;
    private Provider<OnBoardingTrailersDao> onBoardingTrailersDaoProvider;
    private Provider<PaymentApiHandler> paymentApiHandlerProvider;
    private Provider<PlaybackDataRepository> playbackDataRepositoryProvider;
    private Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;
    private Provider<String> provideCurrentUserUuidProvider;
    private Provider<Boolean> provideIsStagingBuildProvider;
    private Provider<Boolean> provideIsUserPremiumProvider;
    private Provider<AnalyticsEventsDao> providesAnalyticsDaoProvider;
    private Provider<AndroidCookieJar> providesAndroidCookieJarProvider;
    private Provider<ApiCache> providesApiCacheProvider;
    private Provider<String> providesAppNameProvider;
    private Provider<Integer> providesAppVersionCodeProvider;
    private Provider<IAuthProvider> providesAuthProvider;
    private Provider<String> providesBaseURLProvider;
    private Provider<BillingClient.Builder> providesBillingClientBuilderProvider;
    private Provider<PurchasesUpdatedListener> providesBillingClientPurchaseListenerProvider;
    private Provider<String> providesBranchAaidProvider;
    private Provider<BugReportHelper> providesBugReportHelperProvider;
    private Provider<Boolean> providesCentralizedLogOutFFProvider;
    private Provider<Boolean> providesConnectivityInterceptorFFProvider;
    private Provider<ConnectivityManager> providesConnectivityManagerProvider;
    private Provider<Context> providesContextProvider;
    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;
    private Provider<ICrashAnalytics> providesCrashAnalyticsProvider;
    private Provider<String> providesCurrencyCodeProvider;
    private Provider<Function1<Boolean, DataSource.Factory>> providesDataSourceFactoryProvider;
    private Provider<Boolean> providesDeleteDownloadsAfterPlaybackFFProvider;
    private Provider<String> providesDeviceIDProvider;
    private Provider<DeviceInfo> providesDeviceInfoProvider;
    private Provider<DiscoveryServiceApi> providesDiscoveryServiceApiProvider;
    private Provider<String> providesEnvironmentStringProvider;
    private Provider<IEventsEndpoint> providesEventsEndpointProvider;
    private Provider<IFeatures> providesFeaturesProvider;

    /**
     * Builds the second batch of bindings. Each create call copies the provider references it is
     * given, so every field passed in must already hold its final provider at that moment. A field
     * that is still null here stays null inside the factory and only fails when the object is
     * first requested. Fields read here but not assigned here must be set before this method runs.
     */
    private void initialize2(final DataModule dataModuleParam, final NetworkModule networkModuleParam, final ApplicationModule applicationModuleParam, final AnalyticsModule analyticsModuleParam, final FeatureFlagsModule featureFlagsModuleParam, final AuthModule authModuleParam, final DownloadModule downloadModuleParam, final MediaControllerModule mediaControllerModuleParam, final AutoDownloadsDaggerModule autoDownloadsDaggerModuleParam, final SubscriptionDaggerModule subscriptionDaggerModuleParam, final Application applicationParam) {
      this.playedDownloadsCleanUpHandlerProvider = DoubleCheck.provider(PlayedDownloadsCleanUpHandler_Factory.create(downloadsWorkManagerProvider, lastPositionHeardDataRepositoryProvider, autoDownloadsPreferencesProvider, downloadsDataRepositoryProvider, playbackDataRepositoryProvider, episodeDataRepositoryProvider, providesDeleteDownloadsAfterPlaybackFFProvider));
      // authDataRepositoryProvider is a placeholder whose reference other bindings take, such as
      // the HTTP client and the synchronizer below. This line gives it its real, scoped delegate.
      // Any get() on the placeholder before this point fails, and a second setDelegate on it
      // throws. playedDownloadsCleanUpHandlerProvider is assigned on the line above because this
      // factory captures it now.
      DelegateFactory.setDelegate(authDataRepositoryProvider, DoubleCheck.provider(AuthDataRepository_Factory.create(providesAuthProvider, providesFacebookLoginManagerProvider, providesGoogleSignInClientProvider, providesBranchAaidProvider, providesUserApiProvider, providesAndroidCookieJarProvider, newRelicOperationMetricLoggerProvider, MParticleHandler_Factory.create(), autoDownloadsManagerProvider, providesPreferencesProvider, playedDownloadsCleanUpHandlerProvider)));
      this.providesConnectivityManagerProvider = ApplicationModule_ProvidesConnectivityManagerFactory.create(applicationModuleParam, providesContextProvider);
      // Must be assigned before the HTTP client and the listening stats manager capture it. Being
      // scoped, it asks the unscoped ConnectivityManager binding only once.
      this.providesNetworkStateManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesNetworkStateManagerFactory.create(applicationModuleParam, providesConnectivityManagerProvider));
      // The HTTP client binding is unscoped, so each get() builds a new client. Retrofit below is
      // scoped, so every API created from it uses the single client built on Retrofit's first
      // get(). The auth repository is passed as a provider, which lets the client be set up while
      // that repository is still only a placeholder.
      DelegateFactory.setDelegate(providesHttpClientProvider, NetworkModule_ProvidesHttpClientFactory.create(networkModuleParam, providesContextProvider, providesAppNameProvider, providesVersionNameProvider, providesAppVersionCodeProvider, providesAuthProvider, providesApiCacheProvider, providesCentralizedLogOutFFProvider, providesConnectivityInterceptorFFProvider, authDataRepositoryProvider, providesNetworkStateManagerProvider));
      // One Retrofit instance serves every API binding that follows, so all of them share its base
      // URL, converter and client.
      DelegateFactory.setDelegate(providesRetrofitProvider, DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModuleParam, providesBaseURLProvider, providesMoshiConverterFactoryProvider, providesHttpClientProvider)));
      this.providesEventsEndpointProvider = DoubleCheck.provider(NetworkModule_ProvidesEventsEndpointFactory.create(networkModuleParam, providesRetrofitProvider));
      this.providesDeviceIDProvider = AnalyticsModule_ProvidesDeviceIDFactory.create(analyticsModuleParam);
      // Assigns the field and a local variable in one expression. The cast is needed because the
      // assignment expression has the field's type, Provider<String>. AnalyticsManager receives
      // the local and ListeningStatsUploadManager receives the field, but both refer to the same
      // unscoped factory object.
      AnalyticsModule_ProvidesEnvironmentStringFactory environmentStringFactory = (AnalyticsModule_ProvidesEnvironmentStringFactory) (this.providesEnvironmentStringProvider = AnalyticsModule_ProvidesEnvironmentStringFactory.create(analyticsModuleParam));
      // AnalyticsManager is unscoped. Every get(), including each one made by the upload worker
      // factory, yields a new manager.
      this.analyticsManagerProvider = AnalyticsManager_Factory.create(providesAnalyticsDaoProvider, providesEventsEndpointProvider, providesMoshiProvider, providesDeviceIDProvider, environmentStringFactory, providesDeviceInfoProvider);
      // The numbered factoryProvider fields differ only by worker type: AnalyticsUploadWorker,
      // ListeningStatsUploadWorker, LastPositionHeardWorker and DownloadsWorker, in that order.
      // All four are unscoped.
      this.factoryProvider = AnalyticsUploadWorker_Factory_Factory.create(analyticsManagerProvider);
      // The DAO is scoped, so the upload manager and the listening stats manager work on one
      // instance. It must be assigned before both of those factories capture it.
      this.providesListeningStatsDaoProvider = DoubleCheck.provider(DataModule_ProvidesListeningStatsDaoFactory.create(dataModuleParam, providesLuminaryRoomDatabaseProvider));
      this.listeningStatsUploadManagerProvider = DoubleCheck.provider(ListeningStatsUploadManager_Factory.create(providesListeningStatsDaoProvider, providesEventsEndpointProvider, providesDeviceIDProvider, providesEnvironmentStringProvider));
      // The upload manager is scoped, so every worker factory instance hands out the same manager.
      this.factoryProvider2 = ListeningStatsUploadWorker_Factory_Factory.create(listeningStatsUploadManagerProvider);
      this.factoryProvider3 = LastPositionHeardWorker_Factory_Factory.create(lastPositionHeardDataRepositoryProvider, providesPreferencesProvider);
      this.factoryProvider4 = DownloadsWorker_Factory_Factory.create(downloadsDataRepositoryProvider);
      // Takes the auth placeholder completed above and the centralized log-out flag provider. The
      // synchronizer itself is scoped.
      this.lastPositionHeardSynchronizerProvider = DoubleCheck.provider(LastPositionHeardSynchronizer_Factory.create(providesWorkManagerProvider, lastPositionHeardDataRepositoryProvider, providesPreferencesProvider, providesIsDataConnectedProvider, authDataRepositoryProvider, providesCentralizedLogOutFFProvider));
      this.providesLogFileLocationProvider = AnalyticsModule_ProvidesLogFileLocationFactory.create(analyticsModuleParam, providesContextProvider);
      // Scoped, so the staging-build flag is consulted only when the first log instance is built.
      this.providesLogInstanceProvider = DoubleCheck.provider(AnalyticsModule_ProvidesLogInstanceFactory.create(analyticsModuleParam, provideIsStagingBuildProvider));
      this.providesLoggerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesLoggerFactory.create(analyticsModuleParam, providesLogFileLocationProvider, providesLogInstanceProvider));
      this.providesCrashAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesCrashAnalyticsFactory.create(analyticsModuleParam));
      // This tree and the debug tree share the one logger, which is built from the log file
      // location and log instance above.
      this.crashAnalyticsTimberTreeProvider = DoubleCheck.provider(CrashAnalyticsTimberTree_Factory.create(providesLoggerProvider, providesCrashAnalyticsProvider));
      this.debugTimberTreeProvider = DoubleCheck.provider(DebugTimberTree_Factory.create(providesLoggerProvider));
      this.providesMusicPlaybackCacheProvider = DoubleCheck.provider(DataModule_ProvidesMusicPlaybackCacheFactory.create(dataModuleParam));
      this.musicPlaybackDataRepositoryProvider = DoubleCheck.provider(MusicPlaybackDataRepository_Factory.create(providesMusicPlaybackCacheProvider));
      this.mediaControllerHelperProvider = DoubleCheck.provider(MediaControllerHelper_Factory.create(providesContextProvider, playbackDataRepositoryProvider, musicPlaybackDataRepositoryProvider));
      // Unscoped wrapper over the scoped MediaControllerHelper. Each get() calls the module again,
      // always with the same helper.
      this.providesPlaybackStateProvider = MediaControllerModule_ProvidesPlaybackStateProviderFactory.create(mediaControllerModuleParam, mediaControllerHelperProvider);
      // Unscoped and passed to both the worker handler and the stats manager. Each of them obtains
      // the interval through its own get().
      this.providesListeningStatsIntervalProvider = FeatureFlagsModule_ProvidesListeningStatsIntervalFactory.create(featureFlagsModuleParam);
      this.providesListeningStatsUploadWorkerHandlerProvider = MediaControllerModule_ProvidesListeningStatsUploadWorkerHandlerFactory.create(mediaControllerModuleParam, providesWorkManagerProvider, providesListeningStatsIntervalProvider);
      // Scoped, so the daily stats repository and any other consumer observe one manager. Its
      // inputs, playback state, worker handler, DAO, network state and interval, are all assigned
      // above.
      this.providesListeningStatsManagerProvider = DoubleCheck.provider(MediaControllerModule_ProvidesListeningStatsManagerFactory.create(mediaControllerModuleParam, providesPlaybackStateProvider, providesListeningStatsUploadWorkerHandlerProvider, providesListeningStatsDaoProvider, providesNetworkStateManagerProvider, providesListeningStatsIntervalProvider));
      // Unscoped: each get() calls the module again with the preferences binding, so the UUID is
      // not fixed at first use.
      this.provideCurrentUserUuidProvider = ApplicationModule_ProvideCurrentUserUuidFactory.create(applicationModuleParam, providesPreferencesProvider);
      this.providesBillingClientBuilderProvider = DoubleCheck.provider(DataModule_ProvidesBillingClientBuilderFactory.create(dataModuleParam, providesContextProvider));
      // The purchase listener needs the director before the director itself is bound further below.
      this.subscriptionDirectorProvider = new DelegateFactory<>();
      // The listener takes the director placeholder, while the director below takes the billing
      // client built from this listener. The placeholder breaks that loop, but it fails any get()
      // made on it before its delegate is set at the end of this group.
      this.providesBillingClientPurchaseListenerProvider = DoubleCheck.provider(ApplicationModule_ProvidesBillingClientPurchaseListenerFactory.create(applicationModuleParam, subscriptionDirectorProvider));
      this.billingClientProvider = DoubleCheck.provider(BillingClientProvider_Factory.create(providesBillingClientBuilderProvider, providesBillingClientPurchaseListenerProvider));
      this.billingClientDataRepositoryProvider = DoubleCheck.provider(BillingClientDataRepository_Factory.create(billingClientProvider));
      this.providesUserSubscriptionApiProvider = DoubleCheck.provider(NetworkModule_ProvidesUserSubscriptionApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.providesCurrencyCodeProvider = ApplicationModule_ProvidesCurrencyCodeFactory.create(applicationModuleParam);
      // PaymentApiHandler is unscoped. The subscription repository and the director each receive a
      // separate handler instance, although both handlers share the one user subscription API.
      this.paymentApiHandlerProvider = PaymentApiHandler_Factory.create(providesUserSubscriptionApiProvider, providesCurrencyCodeProvider);
      // The rollout handler factory is passed inline rather than kept in a field. Because the
      // repository is scoped, that factory is asked for a handler only when the single repository
      // is built.
      this.subscriptionDataRepositoryProvider = DoubleCheck.provider(SubscriptionDataRepository_Factory.create(ProductRolloutHandler_Factory.create(), billingClientDataRepositoryProvider, paymentApiHandlerProvider));
      // The handler is scoped, so the director and the purchase update message listener hold the
      // same instance.
      this.purchaseUpdatesHandlerProvider = DoubleCheck.provider(PurchaseUpdatesHandler_Factory.create());
      // Closes the director loop. Because this delegate is scoped, the purchase listener and every
      // other consumer share one director. setDelegate may run only once for a placeholder, so
      // this line must not be repeated.
      DelegateFactory.setDelegate(subscriptionDirectorProvider, DoubleCheck.provider(SubscriptionDirector_Factory.create(provideIsUserPremiumProvider, provideCurrentUserUuidProvider, subscriptionDataRepositoryProvider, billingClientProvider, paymentApiHandlerProvider, purchaseUpdatesHandlerProvider, authDataRepositoryProvider, providesOperationalMetricsLoggerProvider, providesFeaturesProvider)));
      this.providesNavControllerHolderProvider = DoubleCheck.provider(ApplicationModule_ProvidesNavControllerHolderFactory.create(applicationModuleParam));
      this.providesOnBoardingApiProvider = DoubleCheck.provider(NetworkModule_ProvidesOnBoardingApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.onBoardingTrailersDaoProvider = DoubleCheck.provider(OnBoardingTrailersDao_Factory.create());
      this.onBoardingDataRepositoryProvider = DoubleCheck.provider(OnBoardingDataRepository_Factory.create(providesOnBoardingApiProvider, onBoardingTrailersDaoProvider, myShowsDataRepositoryProvider));
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModuleParam, providesContextProvider));
      this.analyticsDataRepositoryProvider = DoubleCheck.provider(AnalyticsDataRepository_Factory.create(providesContextProvider, providesFirebaseAnalyticsProvider, providesAnalyticsDaoProvider, providesPreferencesProvider));
      this.providesCoroutineDispatcherProvider = ApplicationModule_ProvidesCoroutineDispatcherFactory.create(applicationModuleParam);
      this.countryProviderInterceptorProvider = DoubleCheck.provider(CountryProviderInterceptor_Factory.create(providesDeviceInfoProvider));
      this.directorStringBuilderProvider = DoubleCheck.provider(DirectorStringBuilder_Factory.create(providesContextProvider));
      this.providesPurchaseUpdateMessageListenerProvider = SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory.create(subscriptionDaggerModuleParam, purchaseUpdatesHandlerProvider);
      this.providesNotificationManagerProvider = DoubleCheck.provider(DataModule_ProvidesNotificationManagerFactory.create(dataModuleParam));
      this.providesWidgetApiProvider = DoubleCheck.provider(NetworkModule_ProvidesWidgetApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.providesPlaybackApiProvider = DoubleCheck.provider(NetworkModule_ProvidesPlaybackApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.continueListeningDataRepositoryProvider = DoubleCheck.provider(ContinueListeningDataRepository_Factory.create(providesWidgetApiProvider, providesPlaybackApiProvider));
      this.providesShowPromptIntervalProvider = FeatureFlagsModule_ProvidesShowPromptIntervalFactory.create(featureFlagsModuleParam);
      this.providesShowPromptWeekWindowProvider = FeatureFlagsModule_ProvidesShowPromptWeekWindowFactory.create(featureFlagsModuleParam);
      this.providesShowPromptAfterContinuousListeningMinutesProvider = FeatureFlagsModule_ProvidesShowPromptAfterContinuousListeningMinutesFactory.create(featureFlagsModuleParam);
      this.providesRatingsPromptListeningStatDaoProvider = DoubleCheck.provider(DataModule_ProvidesRatingsPromptListeningStatDaoFactory.create(dataModuleParam, providesLuminaryRoomDatabaseProvider));
      // Depends on the listening stats manager and the ratings prompt DAO, so it is assigned after
      // both of them.
      this.dailyListeningStatsDataRepositoryProvider = DoubleCheck.provider(DailyListeningStatsDataRepository_Factory.create(providesListeningStatsManagerProvider, providesRatingsPromptListeningStatDaoProvider, providesShowPromptWeekWindowProvider));
      this.providesBugReportHelperProvider = DoubleCheck.provider(DataModule_ProvidesBugReportHelperFactory.create(dataModuleParam));
      this.widgetCacheDaoProvider = DoubleCheck.provider(WidgetCacheDao_Factory.create());
      // Uses the same widget API instance as the continue-listening repository, because both take
      // the scoped widget API provider.
      this.widgetDataRepositoryProvider = DoubleCheck.provider(WidgetDataRepository_Factory.create(widgetCacheDaoProvider, providesWidgetApiProvider, providesBaseURLProvider));
      this.providesDiscoveryServiceApiProvider = DoubleCheck.provider(NetworkModule_ProvidesDiscoveryServiceApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.discoveryDataRepositoryProvider = DoubleCheck.provider(DiscoveryDataRepository_Factory.create(providesDiscoveryServiceApiProvider));
      this.providesShowsDaoProvider = DoubleCheck.provider(DataModule_ProvidesShowsDaoFactory.create(dataModuleParam, providesLuminaryRoomDatabaseProvider));
      this.providesLocalShowRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesLocalShowRepositoryFactory.create(applicationModuleParam, providesShowsDaoProvider));
      this.albumDownloadManagerProvider = DoubleCheck.provider(AlbumDownloadManager_Factory.create(providesContextProvider, providesDataSourceFactoryProvider));
      // The album download manager is scoped, so every use case call path shares one manager.
      this.downloadAlbumUseCaseProvider = DoubleCheck.provider(DownloadAlbumUseCase_Factory.create(showDataRepositoryProvider, providesLocalShowRepositoryProvider, providesLocalEpisodeRepositoryProvider, albumDownloadManagerProvider));
      this.providesMusicPlayerSizeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesMusicPlayerSizeRepositoryFactory.create(applicationModuleParam));
      this.providesPlayerSizeRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvidesPlayerSizeRepositoryFactory.create(applicationModuleParam));
      this.providesLoadContentStateRepositoryProvider = DoubleCheck.provider(MediaControllerModule_ProvidesLoadContentStateRepositoryFactory.create(mediaControllerModuleParam));
      this.providesSleepTimerStateRepositoryProvider = DoubleCheck.provider(MediaControllerModule_ProvidesSleepTimerStateRepositoryFactory.create(mediaControllerModuleParam));
      this.providesSearchApiProvider = DoubleCheck.provider(NetworkModule_ProvidesSearchApiFactory.create(networkModuleParam, providesRetrofitProvider));
      this.providesPlayerQueueApiProvider = DoubleCheck.provider(NetworkModule_ProvidesPlayerQueueApiFactory.create(networkModuleParam, providesRetrofitProvider));
      // Both flag bindings are unscoped and read through the features provider on each get(), so
      // their values are not captured when the component is built.
      this.providesExoPlayerExtraLoggingFFProvider = FeatureFlagsModule_ProvidesExoPlayerExtraLoggingFFFactory.create(featureFlagsModuleParam, providesFeaturesProvider);
      this.providesPlayBackHttpFixFFProvider = FeatureFlagsModule_ProvidesPlayBackHttpFixFFFactory.create(featureFlagsModuleParam, providesFeaturesProvider);
    }
}
