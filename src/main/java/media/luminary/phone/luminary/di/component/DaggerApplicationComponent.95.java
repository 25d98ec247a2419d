package media.luminary.phone.luminary.di.component;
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
import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.core.Database;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.log.operational.NewRelicOperationMetricLogger;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignInView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpEmailView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpSocialMediaView;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignInDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignInDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignInDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignUpEmailDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignUpEmailDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignUpEmailDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.SignUpEmailDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.helpers.CountryProviderInterceptor;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector_Factory;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics;
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics_Factory;
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView;
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView;
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView;
import media.luminary.phone.luminary.screens.premiumupsell.OnBoardingPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment_MembersInjector;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView_MembersInjector;
import media.luminary.phone.luminary.utils.LoginHandler;
import media.luminary.phone.luminary.utils.LoginHandler_Factory;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root object graph built with the Dagger library. Each field holds a provider that nested
 * subcomponents read directly. Because those subcomponents are inner (non-static) classes, they
 * exist only through an instance of this class.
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

  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;

  private Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private Provider<NewRelicOperationMetricLogger> newRelicOperationMetricLoggerProvider;

  private Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;

  private Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;

  private Provider<Context> providesContextProvider;

  private Provider<CoroutineDispatcher> providesCoroutineDispatcherProvider;

  private Provider<Database> providesDatabaseProvider;

  private Provider<IFeatures> providesFeaturesProvider;

  private Provider<FirebaseAuth> providesFirebaseAuthProvider;

  private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;

  private Provider<Preferences> providesPreferencesProvider;

  /**
   * Subcomponent for one AppActivity. Its view subcomponents are inner classes too, so they can
   * reach both this activity's providers (for example appActivityDirectorProvider) and the
   * application-level ones.
   */
  private final class AppActivitySubcomponentImpl implements ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent {
    private Provider<AppActivityDirector> appActivityDirectorProvider;

    private Provider<AppActivity> arg0Provider;

    private Provider<NavController> providesNavControllerProvider;

    /**
     * Per-view graph for SignUpSocialMediaView. Its view-model map mixes the activity-level
     * director provider with this subcomponent's own AuthLoginDirector provider.
     */
    private final class SignUpSocialMediaViewSubcomponentImpl implements AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent {
      private Provider<SignUpSocialMediaView> arg0Provider;

      private Provider<AuthLoginFlowCoordinator> providesSignupSocialMediaFlowCoordinatorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<AuthAnalytics> authAnalyticsProvider;

      private Provider<LoginHandler> loginHandlerProvider;

      private Provider<AuthLoginDirector> authLoginDirectorProvider;

      private SignUpSocialMediaViewSubcomponentImpl(SignUpSocialMediaView viewParam) {

        initialize(viewParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        // The capacity of 2 matches the two put calls; update it if entries are added. The raw
        // (Provider) casts are needed because Provider<AppActivityDirector> is not a
        // Provider<ViewModel> under Java generics. The compiler therefore does not check that each
        // key matches its provider's type.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(AuthLoginDirector.class, (Provider) authLoginDirectorProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        // A new factory and map are built on every call, but the providers inside are shared.
        // Scoped directors still resolve to the same instance each time.
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }
    }

    private final class SignUpEmailViewSubcomponentImpl implements AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent {
      private Provider<SignUpEmailView> arg0Provider;

      private Provider<AuthLoginFlowCoordinator> providesSignupSocialMediaFlowCoordinatorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesAnalyticsScreenNameProvider;

      private Provider<AuthAnalytics> authAnalyticsProvider;

      private Provider<LoginHandler> loginHandlerProvider;

      private Provider<AuthLoginDirector> authLoginDirectorProvider;

      private SignUpEmailViewSubcomponentImpl(SignUpEmailView viewParam) {

        initialize(viewParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(AuthLoginDirector.class, (Provider) authLoginDirectorProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The order matters. Each factory keeps the provider references it is given, so every
       * provider must be assigned before a later line passes it on. A field still null at that
       * point would be captured as null and fail only when get() is called.
       */
      private void initialize(final SignUpEmailView viewParam) {

        arg0Provider = InstanceFactory.create(viewParam);
        // The nav-controller provider is assigned inline and passed straight into the coordinator
        // factory. The coordinator and the field therefore share one provider instance, and both
        // are built from the view held by arg0Provider.
        this.providesSignupSocialMediaFlowCoordinatorProvider = SignUpEmailDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory.create(providesNavControllerProvider = SignUpEmailDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider), arg0Provider, providesFeaturesProvider);
        this.providesAnalyticsScreenNameProvider = SignUpEmailDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(providesContextProvider);
        // This depends on providesAnalyticsScreenNameProvider from the previous line, so the two
        // must stay in this order.
        this.authAnalyticsProvider = AuthAnalytics_Factory.create(analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, providesPreferencesProvider);
        // LoginHandler is unscoped, so every get() builds a new handler from these thirteen
        // providers. The director below is scoped and calls it once per director instance.
        this.loginHandlerProvider = LoginHandler_Factory.create(onBoardingDataRepositoryProvider, providesPreferencesProvider, downloadsDataRepositoryProvider, providesDatabaseProvider, lastPositionHeardDataRepositoryProvider, providesFeaturesProvider, autoDownloadsDataRepositoryProvider, authDataRepositoryProvider, autoDownloadsManagerProvider, myShowsDataRepositoryProvider, bookmarkDataRepositoryProvider, lastPositionHeardSynchronizerProvider, playedDownloadsCleanUpHandlerProvider);
        // DoubleCheck caches the first AuthLoginDirector for the lifetime of this subcomponent.
        // The view-model map and any later get() calls receive that same director. It must be
        // assigned last because it consumes every provider above.
        this.authLoginDirectorProvider = DoubleCheck.provider(AuthLoginDirector_Factory.create(authDataRepositoryProvider, providesSignupSocialMediaFlowCoordinatorProvider, providesCoroutineDispatcherProvider, newRelicOperationMetricLoggerProvider, SignUpEmailDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory.create(), loginHandlerProvider, authAnalyticsProvider, countryProviderInterceptorProvider));
      }

      @Override
      public void inject(SignUpEmailView view) {
        injectSignUpEmailView(view);
      }

      /**
       * Both fields are set at injection time, so the features provider is read then, not when the
       * subcomponent is created. The returned instance is not used by inject().
       */
      private SignUpEmailView injectSignUpEmailView(SignUpEmailView instance) {
        SignUpEmailView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SignUpEmailView_MembersInjector.injectIFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class SignUpEmailViewSubcomponentFactory implements AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent create(SignUpEmailView view) {
        // A null view fails here with a NullPointerException, before any provider captures it.
        Preconditions.checkNotNull(view);
        return new SignUpEmailViewSubcomponentImpl(view);
      }
    }

    private final class SignInViewSubcomponentImpl implements AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent {
      private Provider<SignInView> arg0Provider;

      private Provider<AuthLoginFlowCoordinator> providesSignupSocialMediaFlowCoordinatorProvider;

      private Provider<NavController> providesNavControllerProvider;

      private Provider<String> providesScreenNameProvider;

      private Provider<AuthAnalytics> authAnalyticsProvider;

      private Provider<LoginHandler> loginHandlerProvider;

      private Provider<AuthLoginDirector> authLoginDirectorProvider;

      private SignInViewSubcomponentImpl(SignInView viewParam) {

        initialize(viewParam);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
          ) {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(AuthLoginDirector.class, (Provider) authLoginDirectorProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The screen name is recomputed from the context on each call rather than cached.
       */
      private String namedString() {
        return SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory.providesScreenName(providesContextProvider.get());
      }

      /**
       * Builds a fresh AuthAnalytics on each call. The instance given to SignInView is therefore a
       * different object from the one authAnalyticsProvider gives the director, although both get
       * their values from the same providers.
       */
      private AuthAnalytics authAnalytics() {
        return new AuthAnalytics(analyticsDataRepositoryProvider.get(), namedString(), providesPreferencesProvider.get());
      }

      private void initialize(final SignInView viewParam) {

        arg0Provider = InstanceFactory.create(viewParam);
        this.providesSignupSocialMediaFlowCoordinatorProvider = SignInDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory.create(providesNavControllerProvider = SignInDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider), arg0Provider, providesFeaturesProvider);
        this.providesScreenNameProvider = SignInDaggerModule_ProvidesModule_ProvidesScreenNameFactory.create(providesContextProvider);
        this.authAnalyticsProvider = AuthAnalytics_Factory.create(analyticsDataRepositoryProvider, providesScreenNameProvider, providesPreferencesProvider);
        this.loginHandlerProvider = LoginHandler_Factory.create(onBoardingDataRepositoryProvider, providesPreferencesProvider, downloadsDataRepositoryProvider, providesDatabaseProvider, lastPositionHeardDataRepositoryProvider, providesFeaturesProvider, autoDownloadsDataRepositoryProvider, authDataRepositoryProvider, autoDownloadsManagerProvider, myShowsDataRepositoryProvider, bookmarkDataRepositoryProvider, lastPositionHeardSynchronizerProvider, playedDownloadsCleanUpHandlerProvider);
        // As in the sign-up email graph, the director is cached per subcomponent. Only the sign-in
        // module's flag and screen-name factories differ.
        this.authLoginDirectorProvider = DoubleCheck.provider(AuthLoginDirector_Factory.create(authDataRepositoryProvider, providesSignupSocialMediaFlowCoordinatorProvider, providesCoroutineDispatcherProvider, newRelicOperationMetricLoggerProvider, SignInDaggerModule_ProvidesModule_ProvidesIsSignUpFlowFactory.create(), loginHandlerProvider, authAnalyticsProvider, countryProviderInterceptorProvider));
      }

      @Override
      public void inject(SignInView view) {
        injectSignInView(view);
      }

      /**
       * The view and its director each get a separate AuthAnalytics. The view's copy comes from
       * authAnalytics(), the director's from authAnalyticsProvider.
       */
      private SignInView injectSignInView(SignInView instance) {
        SignInView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        SignInView_MembersInjector.injectFirebaseAuth(instance, providesFirebaseAuthProvider.get());
        SignInView_MembersInjector.injectAnalytics(instance, authAnalytics());
        SignInView_MembersInjector.injectFeatures(instance, providesFeaturesProvider.get());
        return instance;
      }
    }

    private final class SignInViewSubcomponentFactory implements AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent create(SignInView view) {
        Preconditions.checkNotNull(view);
        return new SignInViewSubcomponentImpl(view);
      }
    }

    private final class OnBoardingPremiumUpsellDialogFragmentSubcomponentImpl implements AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent {

      /**
       * The fragment parameter is not stored. Injection uses only providers from the enclosing
       * components, so this subcomponent keeps no per-fragment state.
       */
      private OnBoardingPremiumUpsellDialogFragmentSubcomponentImpl(
          OnBoardingPremiumUpsellDialogFragment onBoardingPremiumUpsellDialogFragmentParam) {

      }

      @Override
      public void inject(OnBoardingPremiumUpsellDialogFragment fragment) {
        injectOnBoardingPremiumUpsellDialogFragment(fragment);
      }

      private OnBoardingPremiumUpsellDialogFragment injectOnBoardingPremiumUpsellDialogFragment(
          OnBoardingPremiumUpsellDialogFragment instance) {
        // Both loggers are read from enclosing providers at injection time.
        PremiumUpsellDialogFragment_MembersInjector.injectOperationalMetricLogger(instance, providesOperationalMetricsLoggerProvider.get());
        PremiumUpsellDialogFragment_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
        return instance;
      }
    }

    private final class OnBoardingPremiumUpsellDialogFragmentSubcomponentFactory implements AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent create(
          OnBoardingPremiumUpsellDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OnBoardingPremiumUpsellDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AADM_COBPUV_PremiumUpsellViewSubcomponentImpl implements AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent {

      /**
       * The view parameter is not stored. Nothing in this graph is tied to a specific
       * PremiumUpsellView.
       */
      private AADM_COBPUV_PremiumUpsellViewSubcomponentImpl(PremiumUpsellView premiumUpsellViewParam
          ) {

      }

      @Override
      public void inject(PremiumUpsellView view) {
        injectPremiumUpsellView(view);
      }

      private PremiumUpsellView injectPremiumUpsellView(PremiumUpsellView instance) {
        // viewModelFactory() and luminaryAnalytics() are not declared in this class. Java resolves
        // them from an enclosing instance, so this view does not get the per-view
        // AuthLoginDirector map that the sign-in and sign-up views build.
        PremiumUpsellView_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
        PremiumUpsellView_MembersInjector.injectLuminaryErrorMessenger(instance, luminaryErrorMessengerProvider.get());
        PremiumUpsellView_MembersInjector.injectIFeatures(instance, providesFeaturesProvider.get());
        PremiumUpsellView_MembersInjector.injectLuminaryAnalytics(instance, luminaryAnalytics());
        return instance;
      }
    }

    private final class AADM_COBPUV_PremiumUpsellViewSubcomponentFactory implements AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent create(PremiumUpsellView premiumUpsellViewParam) {
        // A null view is rejected here, before the subcomponent is constructed.
        Preconditions.checkNotNull(premiumUpsellViewParam);
        return new AADM_COBPUV_PremiumUpsellViewSubcomponentImpl(premiumUpsellViewParam);
      }
    }
  }
}
