package media.luminary.phone.luminary.di.component;
import androidx.navigation.NavController;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import media.luminary.audioplayer.services.PlayerService;
import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.NetworkPreferences;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeAppActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeMainActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeQueueActivityInjector;
import media.luminary.phone.luminary.di.module.ActivityModule_ContributeSettingsActivityInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeAlbumDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeDownloadServiceInjector;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributeMessagingService;
import media.luminary.phone.luminary.di.module.ServiceModule_ContributePlayerServiceInjector;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesLandingFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingTrailersFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesOnboardingTopicsFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignInView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpEmailView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesSignUpSocialMediaView;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ContributesStartFragment;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ProvidesModule_ProvidesFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ProvidesModule_ProvidesNavControllerFactory;
import media.luminary.phone.luminary.di.module.appactivity.AppActivityDaggerModule_ProvidesModule_ProvidesPremiumUpsellFlowCoordinatorFactory;
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule;
import media.luminary.phone.luminary.dvice.base.BaseDVICEActivity_MembersInjector;
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider;
import media.luminary.phone.luminary.screens.StartFragment;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector;
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector_Factory;
import media.luminary.phone.luminary.screens.appactivity.AppActivity_MembersInjector;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateDirector;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateView;
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator;
import media.luminary.phone.luminary.screens.main.MainActivity;
import media.luminary.phone.luminary.screens.onboarding.OnboardingForgotPasswordFragment;
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment;
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment;
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView;
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView;
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld;
import media.luminary.phone.luminary.screens.premiumupsell.OnBoardingPremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator;
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView;
import media.luminary.phone.luminary.screens.queue.QueueActivity;
import media.luminary.phone.luminary.screens.settings.SettingsActivity;
import media.luminary.phone.luminary.services.MessagingService;
import media.luminary.phone.luminary.utils.NavControllerHolder;
import media.luminary.services.AlbumDownloadService;
import media.luminary.services.DownloadService;

/**
 * Application-wide graph. Its provider fields are not final and are read by the inner
 * subcomponents through DaggerApplicationComponent.this at the moment they build or inject, so
 * those reads see whatever each field holds at that time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ServiceModule_ContributeAlbumDownloadServiceInjector.AlbumDownloadServiceSubcomponent.Factory> albumDownloadServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;
  private Provider<BillingClientProvider> billingClientProvider;
  private Provider<ServiceModule_ContributeDownloadServiceInjector.DownloadServiceSubcomponent.Factory> downloadServiceSubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
  private Provider<ServiceModule_ContributeMessagingService.MessagingServiceSubcomponent.Factory> messagingServiceSubcomponentFactoryProvider;
  private Provider<NetworkPreferences> networkPreferencesProvider;
  private Provider<ServiceModule_ContributePlayerServiceInjector.PlayerServiceSubcomponent.Factory> playerServiceSubcomponentFactoryProvider;
  private Provider<Boolean> provideIsStagingBuildProvider;
  private Provider<IFeatures> providesFeaturesProvider;
  private Provider<NavControllerHolder> providesNavControllerHolderProvider;
  private Provider<Preferences> providesPreferencesProvider;
  private Provider<ActivityModule_ContributeQueueActivityInjector.QueueActivitySubcomponent.Factory> queueActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  /**
   * Graph for one AppActivity instance. Every field is built in initialize from the activity
   * passed to the constructor, so a new instance is needed for each activity that gets injected.
   */
  private final class AppActivitySubcomponentImpl implements ActivityModule_ContributeAppActivityInjector.AppActivitySubcomponent {
    private Provider<AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory> landingFragmentSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent.Factory> signUpEmailViewSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent.Factory> onBoardingTrailersFragmentSubcomponentFactoryProvider;

    private Provider<AppActivityDirector> appActivityDirectorProvider;

    private Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory> appUpdateViewSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent.Factory> onboardingTopicsFragmentSubcomponentFactoryProvider;

    private Provider<NavController> providesNavControllerProvider;

    private Provider<AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent.Factory> onBoardingPremiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<PremiumUpsellFlowCoordinator> providesPremiumUpsellFlowCoordinatorProvider;

    private Provider<AppActivity> arg0Provider;

    private Provider<AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent.Factory> signInViewSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory> premiumUpsellViewSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent.Factory> onBoardingTrailersFragmentOldSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent.Factory> signUpSocialMediaViewSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory> premiumUpsellDialogFragmentSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent.Factory> onboardingForgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent.Factory> startFragmentSubcomponentFactoryProvider;

    private final AppActivity arg0;

    /**
     * The activity is stored before initialize runs, although initialize itself reads only the
     * parameter.
     */
    private AppActivitySubcomponentImpl(AppActivity appActivityParam) {
      this.arg0 = appActivityParam;
      initialize(appActivityParam);

    }

    /**
     * Maps each injectable class to the factory that builds its injector: 8 entries come from the
     * application graph (4 activities, 4 services) and 13 from this graph, for 21 in total, the
     * size passed to newMapBuilder. Keys are exact classes, so a subclass of one of these types
     * has no entry of its own. The raw Provider casts are needed because a Provider of a specific
     * Factory subtype is not a Provider<AndroidInjector.Factory<?>> in Java generics. A new map is
     * built on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21).put(AppActivity.class, (Provider) DaggerApplicationComponent.this.appActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerApplicationComponent.this.settingsActivitySubcomponentFactoryProvider).put(QueueActivity.class, (Provider) DaggerApplicationComponent.this.queueActivitySubcomponentFactoryProvider).put(PlayerService.class, (Provider) DaggerApplicationComponent.this.playerServiceSubcomponentFactoryProvider).put(DownloadService.class, (Provider) DaggerApplicationComponent.this.downloadServiceSubcomponentFactoryProvider).put(AlbumDownloadService.class, (Provider) DaggerApplicationComponent.this.albumDownloadServiceSubcomponentFactoryProvider).put(MessagingService.class, (Provider) DaggerApplicationComponent.this.messagingServiceSubcomponentFactoryProvider).put(AppUpdateView.class, (Provider) appUpdateViewSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(OnboardingTopicsFragment.class, (Provider) onboardingTopicsFragmentSubcomponentFactoryProvider).put(LandingFragment.class, (Provider) landingFragmentSubcomponentFactoryProvider).put(SignUpSocialMediaView.class, (Provider) signUpSocialMediaViewSubcomponentFactoryProvider).put(SignInView.class, (Provider) signInViewSubcomponentFactoryProvider).put(SignUpEmailView.class, (Provider) signUpEmailViewSubcomponentFactoryProvider).put(OnBoardingPremiumUpsellDialogFragment.class, (Provider) onBoardingPremiumUpsellDialogFragmentSubcomponentFactoryProvider).put(PremiumUpsellView.class, (Provider) premiumUpsellViewSubcomponentFactoryProvider).put(OnBoardingTrailersFragmentOld.class, (Provider) onBoardingTrailersFragmentOldSubcomponentFactoryProvider).put(OnBoardingTrailersFragment.class, (Provider) onBoardingTrailersFragmentSubcomponentFactoryProvider).put(PremiumUpsellDialogFragment.class, (Provider) premiumUpsellDialogFragmentSubcomponentFactoryProvider).put(OnboardingForgotPasswordFragment.class, (Provider) onboardingForgotPasswordFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The second map, for injectors keyed by class name, is left empty, so lookups go only
      // through the class-keyed map. Each call returns a new DispatchingAndroidInjector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private IAppUpdateFlowCoordinator iAppUpdateFlowCoordinator() {
      return AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory.providesAppUpdateFlowCoordinator(arg0, providesNavControllerProvider);
    }

    private AppUpdateDirector appUpdateDirector() {
      return AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory.providesAppUpdateDirector(DaggerApplicationComponent.this.providesFeaturesProvider.get(), DaggerApplicationComponent.this.providesPreferencesProvider.get(), iAppUpdateFlowCoordinator(), arg0);
    }

    /**
     * Order matters for the providers that take other providers: arg0Provider must be set before
     * providesNavControllerProvider, and both before providesPremiumUpsellFlowCoordinatorProvider,
     * because each create call captures the field's current value. A field read before it is
     * assigned would be captured as null. The anonymous factory providers have no such dependency,
     * and each get() returns a new factory object.
     */
    private void initialize(final AppActivity appActivityParam) {
      this.landingFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesLandingFragment.LandingFragmentSubcomponent.Factory get() {
          return new LandingFragmentSubcomponentFactory();
        }
      };
      this.signUpEmailViewSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesSignUpEmailView.SignUpEmailViewSubcomponent.Factory get() {
          return new SignUpEmailViewSubcomponentFactory();
        }
      };
      this.onBoardingTrailersFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesOnBoardingTrailersFragment.OnBoardingTrailersFragmentSubcomponent.Factory get() {
          return new OnBoardingTrailersFragmentSubcomponentFactory();
        }
      };
      // Not cached, so every get() builds a new director. Its dependencies are passed as providers
      // and resolved when the director is created, not here.
      this.appActivityDirectorProvider = AppActivityDirector_Factory.create(DaggerApplicationComponent.this.networkPreferencesProvider, AppActivityDaggerModule_ProvidesModule_ProvidesFlowCoordinatorFactory.create(), DaggerApplicationComponent.this.provideIsStagingBuildProvider);
      this.appUpdateViewSubcomponentFactoryProvider = new Provider<AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory>() {
        @Override
        public AppUpdateViewDaggerModule_BindAppUpdateViewDaggerModule.AppUpdateViewSubcomponent.Factory get() {
          return new AppUpdateViewSubcomponentFactory();
        }
      };
      this.onboardingTopicsFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesOnboardingTopicsFragment.OnboardingTopicsFragmentSubcomponent.Factory get() {
          return new OnboardingTopicsFragmentSubcomponentFactory();
        }
      };
      // Wraps the given activity so later bindings can ask for it as a provider. A null activity
      // fails here, because InstanceFactory.create rejects null.
      this.arg0Provider = InstanceFactory.create(appActivityParam);
      // Not cached: every get() asks the module again for the NavController of this activity.
      this.providesNavControllerProvider = AppActivityDaggerModule_ProvidesModule_ProvidesNavControllerFactory.create(arg0Provider);
      this.onBoardingPremiumUpsellDialogFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellDialogFragment.OnBoardingPremiumUpsellDialogFragmentSubcomponent.Factory get() {
          return new OnBoardingPremiumUpsellDialogFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck caches the first result, so this graph holds at most one
      // PremiumUpsellFlowCoordinator. It is built lazily on the first get(), and later calls, from
      // any thread, return that same instance. Its inputs are providers, so the activity,
      // NavController, features and billing client are resolved only when the coordinator is first
      // created.
      this.providesPremiumUpsellFlowCoordinatorProvider = DoubleCheck.provider(AppActivityDaggerModule_ProvidesModule_ProvidesPremiumUpsellFlowCoordinatorFactory.create(arg0Provider, providesNavControllerProvider, DaggerApplicationComponent.this.providesFeaturesProvider, DaggerApplicationComponent.this.billingClientProvider));
      this.signInViewSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesSignInView.SignInViewSubcomponent.Factory get() {
          return new SignInViewSubcomponentFactory();
        }
      };
      this.premiumUpsellViewSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesOnBoardingPremiumUpsellView.PremiumUpsellViewSubcomponent.Factory get() {
          return new AADM_COBPUV_PremiumUpsellViewSubcomponentFactory();
        }
      };
      this.onBoardingTrailersFragmentOldSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesOnBoardingTrailersFragmentOld.OnBoardingTrailersFragmentOldSubcomponent.Factory get() {
          return new OnBoardingTrailersFragmentOldSubcomponentFactory();
        }
      };
      this.signUpSocialMediaViewSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesSignUpSocialMediaView.SignUpSocialMediaViewSubcomponent.Factory get() {
          return new SignUpSocialMediaViewSubcomponentFactory();
        }
      };
      this.premiumUpsellDialogFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesPremiumUpsellDialogFragment.PremiumUpsellDialogFragmentSubcomponent.Factory get() {
          return new AADM_CPUDF_PremiumUpsellDialogFragmentSubcomponentFactory();
        }
      };
      this.onboardingForgotPasswordFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent.Factory get() {
          return new OnboardingForgotPasswordFragmentSubcomponentFactory();
        }
      };
      this.startFragmentSubcomponentFactoryProvider = new Provider<AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent.Factory>() {
        @Override
        public AppActivityDaggerModule_ContributesStartFragment.StartFragmentSubcomponent.Factory get() {
          return new StartFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point used by the activity. The returned instance from injectAppActivity is not needed
     * here.
     */
    @Override
    public void inject(AppActivity appActivity) {
      injectAppActivity(appActivity);
    }

    /**
     * Base-class members are injected before AppActivity's own members, the same order in which
     * their classes are declared. Each injection gets a new DispatchingAndroidInjector. Features
     * and the NavControllerHolder are taken from the application-level providers at this point, so
     * the activity receives whatever those providers return at the time of injection.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      BaseDVICEActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      BaseDVICEActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Taken from the application graph, not this one, so it is not tied to this activity's
      // graph.
      AppActivity_MembersInjector.injectFeatures(instance, DaggerApplicationComponent.this.providesFeaturesProvider.get());
      // The holder comes from the application graph, while the NavController binding in this graph
      // is per activity. The two are separate objects.
      AppActivity_MembersInjector.injectNavControllerHolder(instance, DaggerApplicationComponent.this.providesNavControllerHolderProvider.get());
      return instance;
    }

    /**
     * Graph for one OnboardingForgotPasswordFragment. The fragment passed in is not stored, and
     * nothing is built when an instance is created.
     */
    private final class OnboardingForgotPasswordFragmentSubcomponentImpl implements AppActivityDaggerModule_ContributesOnboardingForgotPasswordFragment.OnboardingForgotPasswordFragmentSubcomponent {
      private OnboardingForgotPasswordFragmentSubcomponentImpl(OnboardingForgotPasswordFragment onboardingForgotPasswordFragmentParam) {

      }

    }
  }
}
