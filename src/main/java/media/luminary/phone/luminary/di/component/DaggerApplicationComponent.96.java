package media.luminary.phone.luminary.di.component;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import media.luminary.audioplayer.di.DownloadModule;
import media.luminary.audioplayer.di.MediaControllerModule;
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.core.Database;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.di.module.AutoDownloadsDaggerModule;
import media.luminary.di.module.NetworkModule;
import media.luminary.featureflags.IFeatures;
import media.luminary.featureflags.di.FeatureFlagsModule;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.AnalyticsModule;
import media.luminary.phone.luminary.di.module.ApplicationModule;
import media.luminary.phone.luminary.di.module.AuthModule;
import media.luminary.phone.luminary.di.module.DataModule;
import media.luminary.phone.luminary.di.module.SubscriptionDaggerModule;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesLandingFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnboardingTopicsFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpSocialMediaView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesStartFragment;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.di.module.landing.LandingDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.landing.LandingDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.landing.LandingDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.landing.OnboardingTopicsDaggerModule;
import media.luminary.phone.luminary.di.module.landing.OnboardingTopicsDaggerModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignupSocialMediaDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignupSocialMediaDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignupSocialMediaDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor;
import media.luminary.phone.luminary.screens.StartFragment;
import media.luminary.phone.luminary.screens.StartFragment_MembersInjector;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment;
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector_Factory;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.landing.ILandingFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.landing.LandingDirector;
import media.luminary.phone.luminary.screens.onboarding.landing.LandingDirector_Factory;
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment;
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics;
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics_Factory;
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView;
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView_MembersInjector;
import media.luminary.phone.luminary.utils.LoginHandler;
import media.luminary.phone.luminary.utils.LoginHandler_Factory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

/**
 * Root Dagger component for the application. The fields hold app-wide providers. Each nested
 * subcomponent reads them through the enclosing instance, so an activity, fragment or view gets
 * the same bindings the application sees.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;
    private Provider<AuthDataRepository> authDataRepositoryProvider;
    private Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;
    private Provider<AutoDownloadsManager> autoDownloadsManagerProvider;
    private Provider<BookmarkDataRepository> bookmarkDataRepositoryProvider;
    private Provider<CountryProviderInterceptor> countryProviderInterceptorProvider;
    private Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;
    private Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;
    private Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;
    private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;
    private Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider;
    private Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;
    private Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;
    private Provider<IAuthProvider> providesAuthProvider;
    private Provider<Context> providesContextProvider;
    private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;
    private Provider<Database> providesDatabaseProvider;
    private Provider<IFeatures> providesFeaturesProvider;
    private Provider<FirebaseAuth> providesFirebaseAuthProvider;
    private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;
    private Provider<Preferences> providesPreferencesProvider;

    /**
     * Subcomponent for one AppActivity. The fragment and view subcomponents nested inside it can
     * reach its appActivityDirectorProvider and appUpdateDirector(). That means they share
     * whatever the activity level holds.
     */
    private final class AppActivitySubcomponentImpl implements ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent {
        private final AppActivity arg0;

        private Provider<AppActivity> arg0Provider;

        private Provider<NavController> providesNavControllerProvider;

        private Provider<AppActivityDirector> appActivityDirectorProvider;

        private final class LandingFragmentSubcomponentImpl implements AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent {
            private final LandingFragment arg0;

            private Provider<LandingFragment> arg0Provider;

            /**
             * This shadows the activity-level nav controller provider. Landing bindings resolve
             * their NavController from the LandingFragment, not from the activity.
             */
            private Provider<NavController> providesNavControllerProvider;

            private Provider<ILandingFlowCoordinator> providesLandingFlowCoordinatorProvider;

            private Provider<LandingDirector> landingDirectorProvider;

            /**
             * The fragment is stored before initialize() runs because namedString() reads arg0
             * later, during injection.
             */
            private LandingFragmentSubcomponentImpl(LandingFragment landingFragment) {
                this.arg0 = landingFragment;
                initialize(landingFragment);
            }

            /**
             * The screen name comes from the injected fragment, so each LandingFragment instance
             * can get its own name.
             */
            private String namedString() {
                return LandingDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(this.arg0);
            }

            /**
             * A new LuminaryAnalytics is built on every call, and so on every injection. It is not
             * shared between fragments.
             */
            private LuminaryAnalytics luminaryAnalytics() {
                return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
            }

            /**
             * The casts to raw Provider are needed because Java generics are invariant. A
             * Provider<LandingDirector> is not a Provider<ViewModel>. The map pairs each ViewModel
             * class with its provider: the activity's director plus this fragment's own director
             * (2 entries). The map and the factory are rebuilt on each call.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(LandingDirector.class, (Provider) landingDirectorProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            /**
             * Order matters here. Each factory is handed the provider field as it stands when it
             * is created. Each line uses the provider assigned just above it, so reordering them
             * would pass null. The chain runs fragment, then nav controller, then flow
             * coordinator, then director.
             */
            private void initialize(final LandingFragment landingFragmentParam) {
                // Wraps the fragment itself, so every get() returns this same instance.
                this.arg0Provider = InstanceFactory.create(landingFragmentParam);
                this.providesNavControllerProvider = LandingDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
                this.providesLandingFlowCoordinatorProvider = LandingDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory.create(providesNavControllerProvider);
                // The director is not wrapped in DoubleCheck. Each get() through the ViewModel map
                // can build a new LandingDirector.
                this.landingDirectorProvider = LandingDirector_Factory.create(providesLandingFlowCoordinatorProvider);
            }

            @Override
            public void inject(LandingFragment fragment) {
                injectLandingFragment(fragment);
            }

            /**
             * Members are set in this order: ViewModel factory first, then analytics. The fragment
             * instance passed in is returned unchanged.
             */
            private LandingFragment injectLandingFragment(LandingFragment instance) {
                LandingFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
                LandingFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
                return instance;
            }
        }

        private final class LandingFragmentSubcomponentFactory implements AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory {
            @Override
            public AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent create(LandingFragment fragment) {
                // Fails with NullPointerException before any subcomponent is built, so arg0 is
                // never null.
                Preconditions.checkNotNull(fragment);
                return new LandingFragmentSubcomponentImpl(fragment);
            }
        }

        private final class OnboardingTopicsFragmentSubcomponentImpl implements AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent {
            private final OnboardingTopicsDaggerModule onboardingTopicsDaggerModule;

            private final OnboardingTopicsFragment arg0;

            /**
             * This subcomponent has no providers of its own. Everything is resolved lazily when
             * inject() runs.
             */
            private OnboardingTopicsFragmentSubcomponentImpl(OnboardingTopicsDaggerModule onboardingTopicsDaggerModuleParam, OnboardingTopicsFragment onboardingTopicsFragmentParam) {
                this.arg0 = onboardingTopicsFragmentParam;
                this.onboardingTopicsDaggerModule = onboardingTopicsDaggerModuleParam;
            }

            private String namedString() {
                // The screen name depends on both the module instance and the fragment being
                // injected.
                return OnboardingTopicsDaggerModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(this.onboardingTopicsDaggerModule, this.arg0);
            }

            private LuminaryAnalytics luminaryAnalytics() {
                return new LuminaryAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
            }

            @Override
            public void inject(OnboardingTopicsFragment fragment) {
                injectOnboardingTopicsFragment(fragment);
            }

            /**
             * Each dependency is fetched from the application-level providers at injection time.
             * The fragment only sees values that exist when inject() is called.
             */
            private OnboardingTopicsFragment injectOnboardingTopicsFragment(OnboardingTopicsFragment instance) {
                OnboardingTopicsFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
                OnboardingTopicsFragment_MembersInjector.injectOperationalMetricLogger(instance, providesOperationalMetricsLoggerProvider.get());
                OnboardingTopicsFragment_MembersInjector.injectOnBoardingDataRepository(instance, onBoardingDataRepositoryProvider.get());
                OnboardingTopicsFragment_MembersInjector.injectPreferences(instance, providesPreferencesProvider.get());
                OnboardingTopicsFragment_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
                return instance;
            }
        }

        private final class OnboardingTopicsFragmentSubcomponentFactory implements AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent.Factory {
            @Override
            public AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent create(OnboardingTopicsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // Each subcomponent gets a fresh OnboardingTopicsDaggerModule. No module state is
                // shared between fragments.
                return new OnboardingTopicsFragmentSubcomponentImpl(new OnboardingTopicsDaggerModule(), fragment);
            }
        }

        private final class SignUpSocialMediaViewSubcomponentImpl implements AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent {
            private Provider<SignUpSocialMediaView> arg0Provider;

            private Provider<NavController> providesNavControllerProvider;

            private Provider<AuthLoginFlowCoordinator> providesSignupSocialMediaFlowCoordinatorProvider;

            private Provider<String> providesAnalyticsScreenNameProvider;

            private Provider<AuthAnalytics> authAnalyticsProvider;

            private Provider<LoginHandler> loginHandlerProvider;

            private Provider<AuthLoginDirector> authLoginDirectorProvider;

            /**
             * The screen name is derived from the application context, not from the view. Every
             * SignUpSocialMediaView gets the same name source.
             */
            private String namedString() {
                return SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(providesContextProvider.get());
            }

            private AuthAnalytics authAnalytics() {
                return new AuthAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
            }

            /**
             * Assignment order follows dependencies. The nav controller is set before the flow
             * coordinator. The login handler and analytics providers are set before the director
             * factory that captures them. Moving the director line up would capture null
             * providers.
             */
            private void initialize(final SignUpSocialMediaView signUpSocialMediaViewParam) {
                this.arg0Provider = InstanceFactory.create(signUpSocialMediaViewParam);
                this.providesNavControllerProvider = SignupSocialMediaDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
                // The coordinator receives both the nav controller and the view itself, along with
                // the application feature flags.
                this.providesSignupSocialMediaFlowCoordinatorProvider = SignupSocialMediaDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory.create(providesNavControllerProvider, arg0Provider, DaggerApplicationComponent.this.providesFeaturesProvider);
                // LoginHandler takes thirteen application-level providers. It is not scoped, so
                // each get() may create a new handler.
                this.loginHandlerProvider = LoginHandler_Factory.create(DaggerApplicationComponent.this.onBoardingDataRepositoryProvider, DaggerApplicationComponent.this.providesPreferencesProvider, DaggerApplicationComponent.this.downloadsDataRepositoryProvider, DaggerApplicationComponent.this.providesDatabaseProvider, DaggerApplicationComponent.this.lastPositionHeardDataRepositoryProvider, DaggerApplicationComponent.this.providesFeaturesProvider, DaggerApplicationComponent.this.autoDownloadsDataRepositoryProvider, DaggerApplicationComponent.this.authDataRepositoryProvider, DaggerApplicationComponent.this.autoDownloadsManagerProvider, DaggerApplicationComponent.this.myShowsDataRepositoryProvider, DaggerApplicationComponent.this.bookmarkDataRepositoryProvider, DaggerApplicationComponent.this.lastPositionHeardSynchronizerProvider, DaggerApplicationComponent.this.playedDownloadsCleanUpHandlerProvider);
                // This is the provider form of namedString(). AuthLoginDirector is created through
                // the providers, while direct injection uses authAnalytics().
                this.providesAnalyticsScreenNameProvider = SignupSocialMediaDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(DaggerApplicationComponent.this.providesContextProvider);
                this.authAnalyticsProvider = AuthAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
                // DoubleCheck makes the director a lazily created single instance per
                // subcomponent, and creation is guarded for concurrent callers. Only this binding
                // is cached. Its LoginHandler and AuthAnalytics dependencies are built fresh when
                // the director is first created.
                this.authLoginDirectorProvider = DoubleCheck.provider(AuthLoginDirector_Factory.create(DaggerApplicationComponent.this.authDataRepositoryProvider, providesSignupSocialMediaFlowCoordinatorProvider, DaggerApplicationComponent.this.providesCoroutineDispatcherProvider, DaggerApplicationComponent.this.newRelicOperationMetricLoggerProvider, SignupSocialMediaDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory.create(), loginHandlerProvider, authAnalyticsProvider, DaggerApplicationComponent.this.countryProviderInterceptorProvider));
            }

            @Override
            public void inject(SignUpSocialMediaView view) {
                injectSignUpSocialMediaView(view);
            }

            /**
             * The view's analytics come from authAnalytics(), a new instance per injection. This
             * is separate from the AuthAnalytics held inside the cached director.
             */
            private SignUpSocialMediaView injectSignUpSocialMediaView(SignUpSocialMediaView instance) {
                SignUpSocialMediaView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
                SignUpSocialMediaView_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
                SignUpSocialMediaView_MembersInjector.injectFirebaseAuth(instance, providesFirebaseAuthProvider.get());
                SignUpSocialMediaView_MembersInjector.injectAnalytics(instance, authAnalytics());
                return instance;
            }
        }

        private final class SignUpSocialMediaViewSubcomponentFactory implements AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent.Factory {
            @Override
            public AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent create(SignUpSocialMediaView view) {
                // A null view is rejected before the subcomponent exists.
                Preconditions.checkNotNull(view);
                return new SignUpSocialMediaViewSubcomponentImpl(view);
            }
        }

        private final class StartFragmentSubcomponentImpl implements AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent {
            /**
             * The fragment is not kept. Injection only reads application-level providers.
             */
            private StartFragmentSubcomponentImpl(StartFragment startFragmentParam) {
            }

            @Override
            public void inject(StartFragment fragment) {
                injectStartFragment(fragment);
            }

            /**
             * Feature flags and the auth provider are taken from the application component at
             * injection time.
             */
            private StartFragment injectStartFragment(StartFragment instance) {
                StartFragment_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
                StartFragment_MembersInjector.injectAuth(instance, providesAuthProvider.get());
                return instance;
            }
        }

        private final class StartFragmentSubcomponentFactory implements AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent.Factory {
            @Override
            public AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent create(StartFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new StartFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AppUpdateViewSubcomponentImpl implements AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent {
            /**
             * The view is not kept. Its only dependency comes from the enclosing activity
             * subcomponent.
             */
            private AppUpdateViewSubcomponentImpl(AppUpdateView appUpdateViewParam) {
            }

            @Override
            public void inject(AppUpdateView view) {
                injectAppUpdateView(view);
            }

            private AppUpdateView injectAppUpdateView(AppUpdateView instance) {
                // The director is obtained from the activity level, so it follows that
                // subcomponent's scope, not this view's.
                AppUpdateView_MembersInjector.injectDirector(instance, AppActivitySubcomponentImpl.this.appUpdateDirector());
                return instance;
            }
        }

        private final class AppUpdateViewSubcomponentFactory implements AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory {
            @Override
            public AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent create(AppUpdateView view) {
                Preconditions.checkNotNull(view);
                return new AppUpdateViewSubcomponentImpl(view);
            }
        }
    }

    private final class AppActivitySubcomponentFactory implements ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent create(AppActivity activity) {
            // A null activity is rejected before any activity-level bindings are created.
            Preconditions.checkNotNull(activity);
            return new AppActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Builder for the root component. The application instance is the only input a caller must
     * supply.
     */
    private static final class Builder implements ApplicationComponent.Builder {
        private Application application;

        @Override
        public DaggerApplicationComponent.Builder application(Application application) {
            // A null application fails here immediately rather than at build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // Throws IllegalStateException if application(...) was never called, so the component
            // cannot be built without it.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build() creates new module instances. Two components built from separate
            // builders share no module state.
            return new DaggerApplicationComponent(new DataModule(), new NetworkModule(), new ApplicationModule(),
                    new AnalyticsModule(), new FeatureFlagsModule(), new AuthModule(), new DownloadModule(),
                    new MediaControllerModule(), new AutoDownloadsDaggerModule(), new SubscriptionDaggerModule(),
                    application);
        }
    }
}
