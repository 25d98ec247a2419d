package media.luminary.phone.luminary.di.component;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.auth.AuthDataRepository;
import media.luminary.client.analytics.AnalyticsDataRepository;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.featureflags.IFeatures;
import media.luminary.log.operational.IOperationalMetricLogger;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingTrailersFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesLandingFlowCoordinatorOldFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesNavControllerOldFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository;
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener;
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector;
import media.luminary.phone.luminary.screens.onboarding.OnboardingForgotPasswordFragment;
import media.luminary.phone.luminary.screens.onboarding.OnboardingForgotPasswordFragment_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.trailers.IOnBoardingTrailersFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersDirector;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersDirector_Factory;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld_MembersInjector;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment_MembersInjector;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment_MembersInjector;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpSellDirector;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpSellDirector_Factory;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics_Factory;
import media.luminary.utils.LuminaryErrorMessenger;

/**
 * Root component holding the application-wide providers. Every nested subcomponent reaches them
 * through DaggerApplicationComponent.this, so one set of these providers serves all activities and
 * fragments.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AnalyticsDataRepository> analyticsDataRepositoryProvider;
  private Provider<AuthDataRepository> authDataRepositoryProvider;
  private Provider<BillingClientDataRepository> billingClientDataRepositoryProvider;
  private Provider<DirectorStringBuilder> directorStringBuilderProvider;
  private Provider<LuminaryErrorMessenger> luminaryErrorMessengerProvider;
  private Provider<MediaControllerHelper> mediaControllerHelperProvider;
  private Provider<OnBoardingDataRepository> onBoardingDataRepositoryProvider;
  private Provider<IAuthProvider> providesAuthProvider;
  private Provider<IFeatures> providesFeaturesProvider;
  private Provider<IOperationalMetricLogger> providesOperationalMetricsLoggerProvider;
  private Provider<Preferences> providesPreferencesProvider;
  private Provider<IPurchaseUpdateListener> providesPurchaseUpdateMessageListenerProvider;
  private Provider<SubscriptionDataRepository> subscriptionDataRepositoryProvider;

  /**
   * Subcomponent for a single AppActivity instance. Its appActivityDirectorProvider is read by
   * every fragment and view subcomponent below, so each of their ViewModel maps can also build
   * AppActivityDirector.
   */
  private final class AppActivitySubcomponentImpl
      implements ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent {
    private Provider<AppActivityDirector> appActivityDirectorProvider;
    private Provider<AppActivity> arg0Provider;
    private Provider<NavController> providesNavControllerProvider;
    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;
    private final AppActivity arg0;

    private final class OnboardingForgotPasswordFragmentSubcomponentImpl
        implements AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent {
      /**
       * The fragment argument is not kept because this fragment only needs the auth provider from
       * the root component.
       */
      private OnboardingForgotPasswordFragmentSubcomponentImpl(OnboardingForgotPasswordFragment fragment) {}

      @Override
      public void inject(OnboardingForgotPasswordFragment fragment) {
        injectOnboardingForgotPasswordFragment(fragment);
      }

      private OnboardingForgotPasswordFragment injectOnboardingForgotPasswordFragment(OnboardingForgotPasswordFragment fragment) {
        // The provider is read at injection time, not when the subcomponent is created.
        OnboardingForgotPasswordFragment_MembersInjector.injectAuthProvider(fragment, DaggerApplicationComponent.this.providesAuthProvider.get());
        return fragment;
      }
    }

    private final class OnboardingForgotPasswordFragmentSubcomponentFactory
        implements AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent create(
          OnboardingForgotPasswordFragment instance) {
        // A null fragment throws NullPointerException here, so the failure shows up at creation
        // instead of later inside inject.
        Preconditions.checkNotNull(instance);
        return new OnboardingForgotPasswordFragmentSubcomponentImpl(instance);
      }
    }

    private final class AADM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl
        implements AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent {
      private AADM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl(PremiumUpsellDialogFragment premiumUpsellDialogFragment) {}

      @Override
      public void inject(PremiumUpsellDialogFragment fragment) {
        injectPremiumUpsellDialogFragment(fragment);
      }

      private PremiumUpsellDialogFragment injectPremiumUpsellDialogFragment(
          PremiumUpsellDialogFragment instance) {
        // The two injected members do not depend on each other, so their order carries no meaning.
        PremiumUpsellDialogFragment_MembersInjector.injectOperationalMetricLogger(instance, DaggerApplicationComponent.this.providesOperationalMetricsLoggerProvider.get());
        PremiumUpsellDialogFragment_MembersInjector.injectLuminaryErrorMessenger(instance, DaggerApplicationComponent.this.luminaryErrorMessengerProvider.get());
        return instance;
      }
    }

    private final class AADM_CPUDF_PremiumUpsellDialogFragmentSubcomponentFactory
        implements AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent create(
          PremiumUpsellDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AADM_CPUDF_PremiumUpsellDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class OnBoardingTrailersFragmentSubcomponentImpl
        implements AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent {
      /**
       * These providers are bound to the one fragment instance passed to the constructor and live
       * as long as this subcomponent.
       */
      private Provider<OnBoardingTrailersFragment> arg0Provider;
      private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;
      private Provider<OnBoardingTrailersDirector> onBoardingTrailersDirectorProvider;
      private Provider<String> providesAnalyticsScreenNameProvider;
      private Provider<IOnBoardingTrailersFlowCoordinator> providesLandingFlowCoordinatorProvider;
      private Provider<NavController> providesNavControllerProvider;
      private final OnBoardingTrailersFragment arg0;

      private OnBoardingTrailersFragmentSubcomponentImpl(OnBoardingTrailersFragment arg0) {
        this.arg0 = arg0;
        initialize(arg0);
      }

      /**
       * Builds a new map on every call, but the providers inside it are shared. The expected size
       * of 2 matches the two puts; keep it in step when adding a ViewModel.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The director provider is not wrapped in DoubleCheck, so each get() builds a new
        // OnBoardingTrailersDirector. Only the flow coordinator inside it is shared.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(OnBoardingTrailersDirector.class, (Provider) onBoardingTrailersDirectorProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      // Screen name reported with analytics events of this fragment
      private String namedString() {
        return OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        // Builds a separate LuminaryAnalytics on every call. The fragment therefore gets a
        // different instance from the one luminaryAnalyticsProvider hands to the director,
        // although both carry the same screen name.
        return new LuminaryAnalytics((AnalyticsDataRepository) analyticsDataRepositoryProvider.get(), namedString(), (Preferences) providesPreferencesProvider.get());
      }

      /**
       * The order matters. Each factory captures the provider fields as they stand when create
       * runs, so a provider must be assigned before any factory that takes it. arg0Provider comes
       * first, then the nav controller, then the coordinator; the screen name comes before
       * analytics, and analytics and the coordinator come before the director. Reordering would
       * hand null providers to the factories.
       */
      private void initialize(OnBoardingTrailersFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        this.providesNavControllerProvider = OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
        // DoubleCheck makes the coordinator a single instance for this subcomponent. Every
        // director built here shares it, and the nav controller is resolved only once, when that
        // single coordinator is created.
        this.providesLandingFlowCoordinatorProvider = DoubleCheck
            .provider(OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider));
        this.providesAnalyticsScreenNameProvider = OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.create(arg0Provider);
        // This reads the same screen-name source as namedString(), so analytics from the director
        // and from the fragment report the same screen.
        this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesAnalyticsScreenNameProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
        this.onBoardingTrailersDirectorProvider = OnBoardingTrailersDirector_Factory.create(providesLandingFlowCoordinatorProvider, DaggerApplicationComponent.this.onBoardingDataRepositoryProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
      }

      @Override
      public void inject(OnBoardingTrailersFragment fragment) {
        injectOnBoardingTrailersFragment(fragment);
      }

      private OnBoardingTrailersFragment injectOnBoardingTrailersFragment(OnBoardingTrailersFragment fragment) {
        // Each call to inject creates a new ViewModelFactory and a new LuminaryAnalytics.
        // Injecting the same fragment twice replaces both instances.
        OnBoardingTrailersFragment_MembersInjector.injectAndroidInjector(fragment, AppActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OnBoardingTrailersFragment_MembersInjector.injectMViewModelFactory(fragment, viewModelFactory());
        OnBoardingTrailersFragment_MembersInjector.injectMediaControllerHelper(fragment, DaggerApplicationComponent.this.mediaControllerHelperProvider.get());
        OnBoardingTrailersFragment_MembersInjector.injectLuminaryAnalytics(fragment, luminaryAnalytics());
        return fragment;
      }
    }

    private final class OnBoardingTrailersFragmentSubcomponentFactory
        implements AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent create(
          OnBoardingTrailersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OnBoardingTrailersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same layout as the subcomponent above, but the nav controller, coordinator and screen name
     * come from the Old module. The director is registered under the same
     * OnBoardingTrailersDirector key, so only its inputs differ.
     */
    private final class OnBoardingTrailersFragmentOldSubcomponentImpl
        implements AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent {
      private Provider<OnBoardingTrailersFragmentOld> arg0Provider;
      private Provider<LuminaryAnalytics> luminaryAnalyticsProvider;
      private Provider<OnBoardingTrailersDirector> onBoardingTrailersDirectorProvider;
      private Provider<String> providesAnalyticsScreenNameOldProvider;
      private Provider<IOnBoardingTrailersFlowCoordinator> providesLandingFlowCoordinatorOldProvider;
      private Provider<NavController> providesNavControllerOldProvider;
      private final OnBoardingTrailersFragmentOld arg0;

      private OnBoardingTrailersFragmentOldSubcomponentImpl(OnBoardingTrailersFragmentOld arg0) {
        this.arg0 = arg0;
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // As above, the director provider is unscoped, so each get() builds a new director around
        // the single shared Old coordinator.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(OnBoardingTrailersDirector.class, (Provider) onBoardingTrailersDirectorProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      // Screen name reported with analytics events of this fragment
      private String namedString() {
        return OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory.providesAnalyticsScreenNameOld(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        // Separate instance from luminaryAnalyticsProvider, built with the screen name from the
        // Old module.
        return new LuminaryAnalytics((AnalyticsDataRepository) analyticsDataRepositoryProvider.get(), namedString(), (Preferences) providesPreferencesProvider.get());
      }

      /**
       * Same ordering rule as the other trailers subcomponent. Each provider must be assigned
       * before the factory that captures it.
       */
      private void initialize(OnBoardingTrailersFragmentOld old) {
        this.arg0Provider = InstanceFactory.create(old);
        this.providesNavControllerOldProvider = OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesNavControllerOldFactory.create(arg0Provider);
        // One coordinator per subcomponent, shared by every director it builds.
        this.providesLandingFlowCoordinatorOldProvider = DoubleCheck
            .provider(OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesLandingFlowCoordinatorOldFactory.create(arg0Provider, providesNavControllerOldProvider));
        this.providesAnalyticsScreenNameOldProvider = OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory.create(arg0Provider);
        this.luminaryAnalyticsProvider = LuminaryAnalytics_Factory.create(DaggerApplicationComponent.this.analyticsDataRepositoryProvider, providesAnalyticsScreenNameOldProvider, DaggerApplicationComponent.this.providesPreferencesProvider);
        this.onBoardingTrailersDirectorProvider = OnBoardingTrailersDirector_Factory.create(providesLandingFlowCoordinatorOldProvider, DaggerApplicationComponent.this.onBoardingDataRepositoryProvider, DaggerApplicationComponent.this.mediaControllerHelperProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, luminaryAnalyticsProvider, DaggerApplicationComponent.this.providesFeaturesProvider);
      }

      @Override
      public void inject(OnBoardingTrailersFragmentOld old) {
        injectOnBoardingTrailersFragmentOld(old);
      }

      private OnBoardingTrailersFragmentOld injectOnBoardingTrailersFragmentOld(OnBoardingTrailersFragmentOld old) {
        OnBoardingTrailersFragmentOld_MembersInjector.injectAndroidInjector(old, AppActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        OnBoardingTrailersFragmentOld_MembersInjector.injectMViewModelFactory(old, viewModelFactory());
        OnBoardingTrailersFragmentOld_MembersInjector.injectMediaControllerHelper(old, DaggerApplicationComponent.this.mediaControllerHelperProvider.get());
        OnBoardingTrailersFragmentOld_MembersInjector.injectLuminaryAnalytics(old, luminaryAnalytics());
        return old;
      }
    }

    private final class OnBoardingTrailersFragmentOldSubcomponentFactory
        implements AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent.Factory {
      @Override
      public AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent create(
          OnBoardingTrailersFragmentOld instance) {
        Preconditions.checkNotNull(instance);
        return new OnBoardingTrailersFragmentOldSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for a single PremiumUpsellView. Unlike the trailers subcomponents, its director
     * is scoped, so every get() on this subcomponent returns the same director.
     */
    private final class AADM_COBPUV_PremiumUpsellViewSubcomponentImpl
        implements AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent {
      private Provider<PremiumUpSellDirector> premiumUpSellDirectorProvider;

      private final PremiumUpsellView arg0;

      private AADM_COBPUV_PremiumUpsellViewSubcomponentImpl(PremiumUpsellView arg0) {
        this.arg0 = arg0;
        initialize(arg0);
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
        // The key for the second ViewModel is PremiumUpSellDirector. The ViewModelFactory here can
        // therefore build the activity director and the upsell director, but not the trailers
        // director.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityDirector.class, (Provider) AppActivitySubcomponentImpl.this.appActivityDirectorProvider).put(PremiumUpSellDirector.class, (Provider) premiumUpSellDirectorProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
      }

      // Screen name reported with analytics events of this view
      private String namedString() {
        return PremiumUpsellDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory.providesAnalyticsScreenName(arg0);
      }

      private LuminaryAnalytics luminaryAnalytics() {
        // Each call creates a new instance, tagged with the screen name taken from this view.
        return new LuminaryAnalytics((AnalyticsDataRepository) analyticsDataRepositoryProvider.get(), namedString(), (Preferences) providesPreferencesProvider.get());
      }

      private void initialize(final PremiumUpsellView view) {
        // The flow coordinator provider comes from the activity subcomponent, not from this view.
        // The eight arguments are positional and must stay in the order
        // PremiumUpSellDirector_Factory.create declares them.
        this.premiumUpSellDirectorProvider = DoubleCheck
            .provider(PremiumUpSellDirector_Factory.create(DaggerApplicationComponent.this.subscriptionDataRepositoryProvider, AppActivitySubcomponentImpl.this.providesPremiumUpsellFlowCoordinatorProvider, DaggerApplicationComponent.this.directorStringBuilderProvider, DaggerApplicationComponent.this.billingClientDataRepositoryProvider, DaggerApplicationComponent.this.providesPurchaseUpdateMessageListenerProvider, DaggerApplicationComponent.this.providesOperationalMetricsLoggerProvider, DaggerApplicationComponent.this.authDataRepositoryProvider, DaggerApplicationComponent.this.providesFeaturesProvider));
      }

      @Override
      public void inject(PremiumUpsellView view) {
        injectPremiumUpsellView(view);
      }
    }
  }
}
