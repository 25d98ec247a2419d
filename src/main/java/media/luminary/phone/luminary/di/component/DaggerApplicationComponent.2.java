package media.luminary.phone.luminary.di.component;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.di.DownloadModule;
import media.luminary.audioplayer.di.MediaControllerModule;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorker;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.client.analytics.AnalyticsUploadWorker;
import media.luminary.client.analytics.AnalyticsUploadWorkerHandler;
import media.luminary.client.analytics.DeviceInfo;
import media.luminary.datastore.lastpositionheard.LastPositionHeardWorker;
import media.luminary.di.factories.AppWorkerFactory;
import media.luminary.di.factories.ChildWorkerFactory;
import media.luminary.di.module.AutoDownloadsDaggerModule;
import media.luminary.di.module.NetworkModule;
import media.luminary.featureflags.di.FeatureFlagsModule;
import media.luminary.log.operational.NewRelicObject;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.AnalyticsModule;
import media.luminary.phone.luminary.di.module.AnalyticsModule_ProvidesAndroidIdFactory;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesWifiManagerFactory;
import media.luminary.phone.luminary.di.module.AuthModule;
import media.luminary.phone.luminary.di.module.DataModule;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule;
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdatesHandler;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDirector;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.services.MessagingService;
import media.luminary.phone.luminary.utils.widget.WidgetCacheDao;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;
import media.luminary.workmanager.DownloadsWorker;

/**
 * The warnings are suppressed because the injector and worker maps below cast typed providers to
 * raw Provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final AnalyticsModule analyticsModule;

    private final ApplicationModule applicationModule;

    private final SubscriptionDaggerModule subscriptionDaggerModule;

    private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;

    private Provider<AnalyticsUploadWorker.Factory> factoryProvider;

    private Provider<ListeningStatsUploadWorker.Factory> factoryProvider2;

    private Provider<LastPositionHeardWorker.Factory> factoryProvider3;

    private Provider<DownloadsWorker.Factory> factoryProvider4;

    private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;

    private Provider<NewRelicObject> newRelicObjectProvider;

    private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;

    private Provider<Context> providesContextProvider;

    private Provider<DeviceInfo> providesDeviceInfoProvider;

    private Provider<WorkManager> providesWorkManagerProvider;

    private Provider<PurchaseUpdatesHandler> purchaseUpdatesHandlerProvider;

    private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

    private Provider<SubscriptionDirector> subscriptionDirectorProvider;

    private Provider<WidgetCacheDao> widgetCacheDaoProvider;

    private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

    private DaggerApplicationComponent(DataModule dataModuleParam,
        NetworkModule networkModuleParam, ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam, FeatureFlagsModule featureFlagsModuleParam,
        AuthModule authModuleParam, DownloadModule downloadModuleParam,
        MediaControllerModule mediaControllerModuleParam,
        AutoDownloadsDaggerModule autoDownloadsDaggerModuleParam,
        SubscriptionDaggerModule subscriptionDaggerModuleParam, Application application) {
        // Only these three modules are kept as fields, because the methods below call them after
        // construction. The other modules are used only during initialization.
        this.analyticsModule = analyticsModuleParam;
        this.applicationModule = applicationModuleParam;
        this.subscriptionDaggerModule = subscriptionDaggerModuleParam;
        // The provider fields are not final and are read by the map and factory methods below.
        // They have to be assigned here, before any of those methods can run, or the maps would
        // hold null providers.
        initialize(dataModuleParam, networkModuleParam, applicationModuleParam, analyticsModuleParam, featureFlagsModuleParam, authModuleParam, downloadModuleParam, mediaControllerModuleParam, autoDownloadsDaggerModuleParam, subscriptionDaggerModuleParam, application);
        initialize2(dataModuleParam, networkModuleParam, applicationModuleParam, analyticsModuleParam, featureFlagsModuleParam, authModuleParam, downloadModuleParam, mediaControllerModuleParam, autoDownloadsDaggerModuleParam, subscriptionDaggerModuleParam, application);
    }

    // The constructor is private, so the builder is the only way to create the component.
    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw casts are needed because a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Each key is the
      // exact activity or service class that will be injected. The 8 passed to newMapBuilder is a
      // size hint that matches the eight entries below and should track them when injectors are
      // added. A new map is built on every call.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8).put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, (Provider) queueActivitySubcomponentFactoryProvider).put(PlayerService.class, (Provider) playerServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, (Provider) albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) messagingServiceSubcomponentFactoryProvider).build();
      }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The empty second map means no injector is registered under a class-name string. Lookups go
      // only through the class-keyed map above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      // Worker factories are keyed by worker class, four entries in all, and the raw casts work as
      // in the injector map. A new map is built on every call.
      return MapBuilder.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>newMapBuilder(4).put(AnalyticsUploadWorker.class, (Provider) factoryProvider).put(ListeningStatsUploadWorker.class, (Provider) factoryProvider2).put(LastPositionHeardWorker.class, (Provider) factoryProvider3).put(DownloadsWorker.class, (Provider) factoryProvider4).build();
      }

    // A new AppWorkerFactory, with its own freshly built map, is returned on every call.
    private AppWorkerFactory appWorkerFactory() {
      return new AppWorkerFactory(mapOfClassOfAndProviderOfChildWorkerFactory());
    }

    private AnalyticsUploadWorkerHandler analyticsUploadWorkerHandler(
        ) {
      // WorkManager is passed as its Provider rather than as a resolved instance. It is therefore
      // obtained only when the handler calls get(). The upload limit is read from AnalyticsModule
      // each time a handler is built.
      return new AnalyticsUploadWorkerHandler(providesWorkManagerProvider, analyticsModule.providesAnalyticsUploadWorkerHandler(), analyticsModule.providesAnalyticsUploadLimit());
    }

    private String namedString() {
      // DeviceInfo is fetched from its provider on every call and handed to AnalyticsModule to
      // produce the returned string.
      return AnalyticsModule_ProvidesAndroidIdFactory.providesAndroidId(analyticsModule, providesDeviceInfoProvider.get());
    }

    private NewRelicOperationMetricLogger newRelicOperationMetricLogger(
        ) {
      // Returns a new logger on every call. Whether loggers share one NewRelicObject depends on
      // its provider.
      return new NewRelicOperationMetricLogger(newRelicObjectProvider.get());
    }

    private IPurchaseUpdateListener iPurchaseUpdateListener() {
      // The listener is built by SubscriptionDaggerModule around a PurchaseUpdatesHandler fetched
      // from its provider on each call.
      return SubscriptionDaggerModule_ProvidesPurchaseUpdateMessageListenerFactory.providesPurchaseUpdateMessageListener(subscriptionDaggerModule, purchaseUpdatesHandlerProvider.get());
    }

    private WifiManager wifiManager() {
      // The WifiManager comes from ApplicationModule, which is given the Context obtained from its
      // provider on every call.
      return ApplicationModule_ProvidesWifiManagerFactory.providesWifiManager(applicationModule, providesContextProvider.get());
    }

}
