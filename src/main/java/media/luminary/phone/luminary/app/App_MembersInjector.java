/*
 * Fills the injected fields of App for Dagger from seventeen providers stored at construction.
 * injectMembers first sets the android injector inherited from the Dagger application base class,
 * then assigns App's fields through public static helpers that write each field directly. A field
 * receives one of three forms: the resolved object itself; the Provider, which leaves every lookup
 * to the field's user; or a Lazy from DoubleCheck that resolves once on first use and returns that
 * same object afterwards. Provider and Lazy fields stay cheap during injection, while resolved
 * fields build their dependencies then.
 */
package media.luminary.phone.luminary.app;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Named;
import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.listeningstats.ListeningStatsManager;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.SwaggerApiClient;
import media.luminary.client.analytics.AnalyticsUploadWorkerHandler;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.di.factories.AppWorkerFactory;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.log.CrashAnalyticsTimberTree;
import media.luminary.phone.luminary.log.DebugTimberTree;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Used for the androidInjector field that DaggerApplication declares, which is set before any of
   * App's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BookmarkDataRepository> bookMarkRepositoryProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  /**
   * Wrapped in DoubleCheck.lazy at injection, so the ListeningStatsManager is created on the first
   * get of the field rather than while App is injected, and later gets return that same object.
   */
  private final Provider<ListeningStatsManager> listeningStatsManagerProvider;

  private final Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private final Provider<SwaggerApiClient> swaggerClientProvider;

  private final Provider<IFeatures> featuresProvider;

  /**
   * Supplies the value bound under the name android_id, resolved once during injection and stored
   * as a plain String.
   */
  private final Provider<String> androidIdProvider;

  /**
   * Both tree providers are stored unresolved in App, so neither tree is built until App asks for
   * it.
   */
  private final Provider<CrashAnalyticsTimberTree> prodTreeProvider;

  private final Provider<DebugTimberTree> debugTreeProvider;

  private final Provider<NewRelicOperationMetricLogger> operationalMetricProvider;

  /**
   * Passed on as a Provider, so App reads the staging flag only when it calls get on the field.
   */
  private final Provider<Boolean> isStagingBuildProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<AppWorkerFactory> workerFactoryProvider;

  private final Provider<AnalyticsUploadWorkerHandler> analyticsUploadWorkerHandlerProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<SubscriptionDirector> subscriptionDirectorProvider;

  /**
   * Every provider is kept as given; nothing is resolved until injectMembers runs.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookmarkDataRepository> bookMarkRepositoryProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<ListeningStatsManager> listeningStatsManagerProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<SwaggerApiClient> swaggerClientProvider,
      Provider<IFeatures> featuresProvider,
      Provider<String> androidIdProvider,
      Provider<CrashAnalyticsTimberTree> prodTreeProvider,
      Provider<DebugTimberTree> debugTreeProvider,
      Provider<NewRelicOperationMetricLogger> operationalMetricProvider,
      Provider<Boolean> isStagingBuildProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<AppWorkerFactory> workerFactoryProvider,
      Provider<AnalyticsUploadWorkerHandler> analyticsUploadWorkerHandlerProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<SubscriptionDirector> subscriptionDirectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.bookMarkRepositoryProvider = bookMarkRepositoryProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.listeningStatsManagerProvider = listeningStatsManagerProvider;
    this.lastPositionHeardSynchronizerProvider = lastPositionHeardSynchronizerProvider;
    this.swaggerClientProvider = swaggerClientProvider;
    this.featuresProvider = featuresProvider;
    this.androidIdProvider = androidIdProvider;
    this.prodTreeProvider = prodTreeProvider;
    this.debugTreeProvider = debugTreeProvider;
    this.operationalMetricProvider = operationalMetricProvider;
    this.isStagingBuildProvider = isStagingBuildProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.analyticsUploadWorkerHandlerProvider = analyticsUploadWorkerHandlerProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.subscriptionDirectorProvider = subscriptionDirectorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<App>, taking the providers in the same order as
   * the constructor.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BookmarkDataRepository> bookMarkRepositoryProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<ListeningStatsManager> listeningStatsManagerProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<SwaggerApiClient> swaggerClientProvider,
      Provider<IFeatures> featuresProvider,
      Provider<String> androidIdProvider,
      Provider<CrashAnalyticsTimberTree> prodTreeProvider,
      Provider<DebugTimberTree> debugTreeProvider,
      Provider<NewRelicOperationMetricLogger> operationalMetricProvider,
      Provider<Boolean> isStagingBuildProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<AppWorkerFactory> workerFactoryProvider,
      Provider<AnalyticsUploadWorkerHandler> analyticsUploadWorkerHandlerProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<SubscriptionDirector> subscriptionDirectorProvider) {
    return new App_MembersInjector(androidInjectorProvider, bookMarkRepositoryProvider, myShowsDataRepositoryProvider, listeningStatsManagerProvider, lastPositionHeardSynchronizerProvider, swaggerClientProvider, featuresProvider, androidIdProvider, prodTreeProvider, debugTreeProvider, operationalMetricProvider, isStagingBuildProvider, downloadsDataRepositoryProvider, workerFactoryProvider, analyticsUploadWorkerHandlerProvider, mediaControllerHelperProvider, subscriptionDirectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The android injector for the base class is set first, before any of App's own fields. It
    // uses the static helper from DaggerApplication_MembersInjector because that field belongs to
    // the superclass.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These two fields get the Provider itself, so each later get on the field goes back to the
    // binding.
    injectBookMarkRepository(instance, bookMarkRepositoryProvider);
    injectMyShowsDataRepository(instance, myShowsDataRepositoryProvider);
    // Listening stats go in as a Lazy: one instance, built on first access and cached by
    // DoubleCheck.
    injectListeningStatsManager(instance, DoubleCheck.lazy(listeningStatsManagerProvider));
    injectLastPositionHeardSynchronizer(instance, lastPositionHeardSynchronizerProvider);
    // The Swagger client, features and device id are resolved here, so their dependencies are
    // built while App is injected, and a failing binding fails injection.
    injectSwaggerClient(instance, swaggerClientProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectAndroidId(instance, androidIdProvider.get());
    // Both trees stay behind providers; App decides when to call get on either.
    injectProdTree(instance, prodTreeProvider);
    injectDebugTree(instance, debugTreeProvider);
    injectOperationalMetric(instance, operationalMetricProvider.get());
    injectIsStagingBuild(instance, isStagingBuildProvider);
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDownloadsDataRepository(instance, downloadsDataRepositoryProvider);
    // The remaining dependencies, from the worker factory to the subscription director, are
    // resolved eagerly in this order.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectAnalyticsUploadWorkerHandler(instance, analyticsUploadWorkerHandlerProvider.get());
    injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
    injectSubscriptionDirector(instance, subscriptionDirectorProvider.get());
  }

  /**
   * Each static helper only assigns one field of App, so that field must be visible from this
   * package. Calling a helper outside injectMembers overwrites whatever value App held.
   */
  public static void injectBookMarkRepository(App instance,
      Provider<BookmarkDataRepository> bookMarkRepository) {
    instance.bookMarkRepository = bookMarkRepository;
  }

  public static void injectMyShowsDataRepository(App instance,
      Provider<MyShowsDataRepository> myShowsDataRepository) {
    instance.myShowsDataRepository = myShowsDataRepository;
  }

  /**
   * Takes a Lazy rather than a Provider, matching the field's declared type in App.
   */
  public static void injectListeningStatsManager(App instance,
      Lazy<ListeningStatsManager> listeningStatsManager) {
    instance.listeningStatsManager = listeningStatsManager;
  }

  public static void injectLastPositionHeardSynchronizer(App instance,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizer) {
    instance.lastPositionHeardSynchronizer = lastPositionHeardSynchronizer;
  }

  public static void injectSwaggerClient(App instance, SwaggerApiClient swaggerClient) {
    instance.swaggerClient = swaggerClient;
  }

  public static void injectFeatures(App instance, IFeatures features) {
    instance.features = features;
  }

  /**
   * The qualifier names the binding, android_id, that supplies this String.
   */
  @Named("android_id")
  public static void injectAndroidId(App instance, String androidId) {
    instance.androidId = androidId;
  }

  public static void injectProdTree(App instance, Provider<CrashAnalyticsTimberTree> prodTree) {
    instance.prodTree = prodTree;
  }

  public static void injectDebugTree(App instance, Provider<DebugTimberTree> debugTree) {
    instance.debugTree = debugTree;
  }

  public static void injectOperationalMetric(App instance,
      NewRelicOperationMetricLogger operationalMetric) {
    instance.operationalMetric = operationalMetric;
  }

  /**
   * Likewise, the isStagingBuild name picks the Boolean binding used for this field.
   */
  @Named("isStagingBuild")
  public static void injectIsStagingBuild(App instance, Provider<Boolean> isStagingBuild) {
    instance.isStagingBuild = isStagingBuild;
  }

  /**
   * Writes App's androidInjector field directly, separate from the helper in
   * DaggerApplication_MembersInjector used at the start of injectMembers.
   */
  public static void injectAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDownloadsDataRepository(App instance,
      Provider<DownloadsDataRepository> downloadsDataRepository) {
    instance.downloadsDataRepository = downloadsDataRepository;
  }

  public static void injectWorkerFactory(App instance, AppWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectAnalyticsUploadWorkerHandler(App instance,
      AnalyticsUploadWorkerHandler analyticsUploadWorkerHandler) {
    instance.analyticsUploadWorkerHandler = analyticsUploadWorkerHandler;
  }

  public static void injectMediaControllerHelper(App instance,
      MediaControllerHelper mediaControllerHelper) {
    instance.mediaControllerHelper = mediaControllerHelper;
  }

  /**
   * Receives the resolved SubscriptionDirector, the last field set by injectMembers.
   */
  public static void injectSubscriptionDirector(App instance,
      SubscriptionDirector subscriptionDirector) {
    instance.subscriptionDirector = subscriptionDirector;
  }
}
