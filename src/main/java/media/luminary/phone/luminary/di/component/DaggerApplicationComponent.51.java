package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import java.util.Collections;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.audioplayer.listeningstats.DailyListeningStatsDataRepository;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.continuelistening.ContinueListeningDataRepository;
import media.luminary.core.Database;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.ApplicationModule_ProvidesCoroutineDispatcherFactory;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule;
import media.luminary.phone.luminary.di.module.mainactivity.MainActivityDaggerModule_ProvidesMainActivityAnalyticsFactory;
import media.luminary.phone.luminary.ratings.RatingsPromptDialog;
import media.luminary.phone.luminary.ratings.RatingsPromptDirector;
import media.luminary.phone.luminary.ratings.RatingsPromptFlowCoordinator;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateDirector;
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.utils.LoginHandler;
import media.luminary.phone.luminary.views.toast.LuminaryToast;
import media.luminary.phone.luminary.views.toast.LuminaryToastDirector;
import media.luminary.phone.luminary.views.toast.LuminaryToastFlowCoordinator;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Holds the app-wide providers; the activity subcomponent below reads them directly, so they must
 * be assigned before any subcomponent method runs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private final ApplicationModule applicationModule;

  private Provider<Preferences> providesPreferencesProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<Long> providesShowPromptIntervalProvider;

  private Provider<Long> providesShowPromptWeekWindowProvider;

  private Provider<Long> providesShowPromptAfterContinuousListeningMinutesProvider;

  private Provider<DailyListeningStatsDataRepository> dailyListeningStatsDataRepositoryProvider;

  private Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;

  private Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private Provider<AuthDataRepository> authDataRepositoryProvider;

  private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;

  private Provider<ContinueListeningDataRepository> continueListeningDataRepositoryProvider;

  private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;

  private Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;

  private Provider<Database> providesDatabaseProvider;

  /**
   * Non-static so it can read the outer providers and applicationModule. One instance serves one
   * MainActivity, passed as arg0, which every factory method below reuses.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final MainActivity arg0;

    private final MainActivityDaggerModule mainActivityDaggerModule;

    /**
     * Shared by the toast and app-update coordinators. It must be assigned before either is built,
     * since neither method checks it for null.
     */
    private Provider<NavController> providesLuminaryToastNavControllerProvider;

    /**
     * Class-keyed injector factories come from the map method; the string-keyed map is always
     * empty here.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The NavController is passed as a Provider, not resolved, so the coordinator looks it up only
     * when it needs it rather than at construction.
     */
    private LuminaryToastFlowCoordinator luminaryToastFlowCoordinator() {
      return new LuminaryToastFlowCoordinator(providesLuminaryToastNavControllerProvider, arg0);
    }

    /**
     * Every call builds a new director and coordinator. The repositories are only as shared as
     * their providers make them, and the dispatcher is requested from the module on each call.
     */
    private LuminaryToastDirector luminaryToastDirector() {
      return new LuminaryToastDirector(luminaryErrorMessengerProvider.get(), downloadsDataRepositoryProvider.get(), luminaryToastFlowCoordinator(), directorStringBuilderProvider.get(), bookmarkDataRepositoryProvider.get(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(applicationModule), iPurchaseUpdateListener(), continueListeningDataRepositoryProvider.get());
    }

    private LuminaryToast luminaryToast() {
      return new LuminaryToast(arg0, luminaryToastDirector());
    }

    private RatingsPromptFlowCoordinator ratingsPromptFlowCoordinator() {
      return new RatingsPromptFlowCoordinator(arg0);
    }

    /**
     * The three Long settings are wrapped with DoubleCheck.lazy, so each is computed only on first
     * read and then reused by this director. All other arguments are resolved now.
     */
    private RatingsPromptDirector ratingsPromptDirector() {
      return new RatingsPromptDirector(DoubleCheck.lazy(providesShowPromptIntervalProvider), DoubleCheck.lazy(providesShowPromptWeekWindowProvider), DoubleCheck.lazy(providesShowPromptAfterContinuousListeningMinutesProvider), dailyListeningStatsDataRepositoryProvider.get(), providesPreferencesProvider.get(), mediaControllerHelperProvider.get(), ratingsPromptFlowCoordinator(), ApplicationModule_ProvidesCoroutineDispatcherFactory.providesCoroutineDispatcher(applicationModule), providesFeaturesProvider.get());
    }

    private LuminaryAnalytics namedLuminaryAnalytics() {
      return MainActivityDaggerModule_ProvidesMainActivityAnalyticsFactory.providesMainActivityAnalytics(mainActivityDaggerModule, analyticsDataRepositoryProvider.get(), arg0, providesPreferencesProvider.get());
    }

    /**
     * Gets its own new director, so state is not shared with any other RatingsPromptDirector built
     * here.
     */
    private RatingsPromptDialog ratingsPromptDialog() {
      return new RatingsPromptDialog(arg0, ratingsPromptDirector(), namedLuminaryAnalytics());
    }

    /**
     * All thirteen dependencies are resolved now, each time a handler is built, even if the
     * handler never uses some of them.
     */
    private LoginHandler loginHandler() {
      return new LoginHandler(onBoardingDataRepositoryProvider.get(), providesPreferencesProvider.get(), downloadsDataRepositoryProvider.get(), providesDatabaseProvider.get(), lastPositionHeardDataRepositoryProvider.get(), providesFeaturesProvider.get(), autoDownloadsDataRepositoryProvider.get(), authDataRepositoryProvider.get(), autoDownloadsManagerProvider.get(), myShowsDataRepositoryProvider.get(), bookmarkDataRepositoryProvider.get(), lastPositionHeardSynchronizerProvider.get(), playedDownloadsCleanUpHandlerProvider.get());
    }

    private IAppUpdateFlowCoordinator iAppUpdateFlowCoordinator() {
      return AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory.providesAppUpdateFlowCoordinator(arg0, providesLuminaryToastNavControllerProvider);
    }

    /**
     * Builds a new flow coordinator on each call. It shares only the NavController provider with
     * the toast path.
     */
    private AppUpdateDirector appUpdateDirector() {
      return AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory.providesAppUpdateDirector(providesFeaturesProvider.get(), providesPreferencesProvider.get(), iAppUpdateFlowCoordinator(), arg0);
    }
  }
}
