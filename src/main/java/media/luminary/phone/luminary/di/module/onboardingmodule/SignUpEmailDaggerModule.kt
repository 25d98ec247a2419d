/*
 * Binds the email sign-up view to the shared login director and coordinator. The named
 * isSignUpFlow flag is true here, where the sign-in module sets it to false. The analytics screen
 * name is read from the injected Context's resources. The NavController is taken from the email
 * view and reaches the coordinator through a Provider. The director enters the view model map
 * under its own class key, so only one such module may be installed per component.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginDirector
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginFlowCoordinator
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView

@Module(
    includes = [
        SignUpEmailDaggerModule.ProvidesModule::class
    ]
)
abstract class SignUpEmailDaggerModule {
    @Module
    internal object ProvidesModule {
        @JvmStatic
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(context: Context): String =
            context.getString(R.string.analytics_sign_in)


        /**
         * A constant with no inputs; the qualifier name must match exactly at every injection
         * site, or Dagger reports a missing binding.
         */
        @JvmStatic
        @Provides
        @Named("isSignUpFlow")
        fun providesIsSignUpFlow(): Boolean = true

        @Provides
        fun providesNavController(fragment: SignUpEmailView): NavController =
            fragment.findNavController()

        /**
         * Built on every request with no scope; the activity cast lets a null activity through
         * when the view is detached at injection time.
         */
        @JvmStatic
        @Provides
        fun providesSignupSocialMediaFlowCoordinator(
            navController: Provider<NavController>,
            fragment: SignUpEmailView,
            features: IFeatures
        ): AuthLoginFlowCoordinator =
            AuthLoginFlowCoordinator(
                navController,
                fragment.activity as Activity?,
                features
            )
    }

    @ViewModelKey(AuthLoginDirector::class)
    @Binds
    @IntoMap
    abstract fun providesAuthLoginDirector(director: AuthLoginDirector): ViewModel
}
