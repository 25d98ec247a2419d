/*
 * Builds the Dagger setup for AppActivity. It adds the director to the view model map and gives
 * each onboarding, sign-in and upsell screen its own injector subcomponent with that screen's
 * module. The nested ProvidesModule supplies the navigation controller and the coordinators. The
 * controller is bound under the name AppActivityNavController and taken as a Provider, so it is
 * looked up only when a coordinator calls get().
 */
package media.luminary.phone.luminary.di.module.appactivity

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.findNavController

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

import media.luminary.featureflags.IFeatures
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.PremiumUpsellDaggerModule
import media.luminary.phone.luminary.di.module.appupdate.AppUpdateViewDaggerModule
import media.luminary.phone.luminary.di.module.landing.LandingDaggerModule
import media.luminary.phone.luminary.di.module.landing.OnboardingTopicsDaggerModule
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModule
import media.luminary.phone.luminary.di.module.onboardingmodule.OnBoardingTrailersDaggerModuleOld
import media.luminary.phone.luminary.di.module.onboardingmodule.SignInDaggerModule
import media.luminary.phone.luminary.di.module.onboardingmodule.SignUpEmailDaggerModule
import media.luminary.phone.luminary.di.module.onboardingmodule.SignupSocialMediaDaggerModule
import media.luminary.phone.luminary.di.scope.ActivityScope
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider
import media.luminary.phone.luminary.screens.StartFragment
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector
import media.luminary.phone.luminary.screens.appactivity.AppActivityFlowCoordinator
import media.luminary.phone.luminary.screens.appupdate.AppUpdateDirector
import media.luminary.phone.luminary.screens.appupdate.AppUpdateFlowCoordinator
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator
import media.luminary.phone.luminary.screens.onboarding.OnboardingForgotPasswordFragment
import media.luminary.phone.luminary.screens.onboarding.OnboardingTopicsFragment
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld
import media.luminary.phone.luminary.screens.premiumupsell.OnBoardingPremiumUpsellDialogFragment
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragment
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellFlowCoordinator
import media.luminary.phone.luminary.screens.premiumupsell.dvice.PremiumUpsellView
import media.luminary.phone.luminary.utils.GenericUtils

/**
 * Including ProvidesModule here makes its provider methods available to this module's component
 * and to every subcomponent declared below.
 */
@Module(
    includes = [
        AppActivityDaggerModule.ProvidesModule::class,
        AppUpdateViewDaggerModule::class
    ]
)
abstract class AppActivityDaggerModule {
    /**
     * Maps AppActivityDirector's class to a provider of it, so a factory reading the view model
     * map can create it; each key may be bound only once per component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AppActivityDirector::class)
    abstract fun providesAppActivityDirector(userListViewModel: AppActivityDirector): ViewModel

    /**
     * FragmentScope on an injector method scopes its generated subcomponent, so FragmentScope
     * bindings are cached once per injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesStartFragment(): StartFragment

    /**
     * LandingDaggerModule is installed only in the LandingFragment subcomponent, not in the
     * activity-level graph.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [LandingDaggerModule::class]
    )
    abstract fun contributesLandingFragment(): LandingFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SignupSocialMediaDaggerModule::class
        ]
    )
    abstract fun contributesSignUpSocialMediaView(): SignUpSocialMediaView

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SignUpEmailDaggerModule::class
        ]
    )
    abstract fun contributesSignUpEmailView(): SignUpEmailView

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SignInDaggerModule::class
        ]
    )
    abstract fun contributesSignInView(): SignInView

    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun contributesOnboardingForgotPasswordFragment(): OnboardingForgotPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [OnboardingTopicsDaggerModule::class]
    )
    abstract fun contributesOnboardingTopicsFragment(): OnboardingTopicsFragment

    /**
     * This injector has no scope annotation, so its subcomponent is unscoped.
     */
    @ContributesAndroidInjector
    abstract fun contributesOnBoardingPremiumUpsellDialogFragment(): OnBoardingPremiumUpsellDialogFragment

    /**
     * Annotation order does not matter; FragmentScope still scopes this subcomponent.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributesPremiumUpsellDialogFragment(): PremiumUpsellDialogFragment

    /**
     * PremiumUpsellDaggerModule is installed only for PremiumUpsellView, a separate class from the
     * two dialog fragments above.
     */
    @ContributesAndroidInjector(
        modules = [PremiumUpsellDaggerModule::class]
    )
    @FragmentScope
    abstract fun contributesOnBoardingPremiumUpsellView(): PremiumUpsellView

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            OnBoardingTrailersDaggerModule::class
        ]
    )
    abstract fun contributesOnBoardingTrailersFragment(): OnBoardingTrailersFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            OnBoardingTrailersDaggerModuleOld::class
        ]
    )
    abstract fun contributesOnBoardingTrailersFragmentOld(): OnBoardingTrailersFragmentOld

    /**
     * Provider methods sit in an object, so Dagger calls them without creating a module instance.
     */
    @Module
    object ProvidesModule{
        /**
         * Unscoped, so each injection or Provider.get() repeats the lookup on nav_host_fragment;
         * findNavController throws IllegalStateException if no controller is attached there.
         */
        @Provides
        @Named("AppActivityNavController")
        fun providesNavController(activity: AppActivity): NavController {
            return activity.findNavController(R.id.nav_host_fragment)
        }

        /**
         * Unscoped, so each injection site receives a new AppActivityFlowCoordinator.
         */
        @JvmStatic
        @Provides
        fun providesFlowCoordinator(): AppActivityFlowCoordinator {
            return AppActivityFlowCoordinator()
        }

        /**
         * Passes the Provider rather than a NavController, so no controller lookup happens here;
         * it runs when the coordinator calls get().
         */
        @Provides
        @JvmStatic
        fun providesAppUpdateFlowCoordinator(
            activity: AppActivity,
            @Named("AppActivityNavController") navController: Provider<NavController>
        ): IAppUpdateFlowCoordinator {
            return AppUpdateFlowCoordinator(activity, navController)
        }

        /**
         * Unscoped, so each injection builds a new director and reads the user version name from
         * the activity again.
         */
        @JvmStatic
        @Provides
        fun providesAppUpdateDirector(
            features: IFeatures,
            preferences: Preferences,
            flowCoordinator: IAppUpdateFlowCoordinator,
            activity: AppActivity
        ): AppUpdateDirector {
            return AppUpdateDirector(
                features,
                preferences,
                flowCoordinator,
                GenericUtils.getUserVersionName(activity)
            )
        }

        /**
         * ActivityScope caches one coordinator per component with that scope. The constructor
         * takes billingClientProvider before features, the reverse of this method's parameter
         * order.
         */
        @JvmStatic
        @Provides
        @ActivityScope
        fun providesPremiumUpsellFlowCoordinator(
            activity: AppActivity,
            @Named("AppActivityNavController") navController: Provider<NavController>,
            features: IFeatures,
            billingClientProvider: BillingClientProvider
        ): PremiumUpsellFlowCoordinator {
            return PremiumUpsellFlowCoordinator(
                activity,
                navController,
                billingClientProvider,
                features
            )
        }
    }


}
