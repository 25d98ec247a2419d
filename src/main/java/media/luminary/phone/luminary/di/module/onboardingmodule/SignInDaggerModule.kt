/*
 * Configures the sign-in view for the shared login director and coordinator. The analytics screen
 * name and an isSignUpFlow flag set to false are what set this module apart from the sign-up
 * modules, which bind the same types. The director is registered in the view model map under its
 * class. The coordinator has no scope and is built for each injection, with a lazily resolved
 * NavController taken from the sign-in view.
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
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView

@Module(
    includes = [
        SignInDaggerModule.ProvidesModule::class
    ]
)
abstract class SignInDaggerModule {
    @Module
    internal object ProvidesModule {
        /**
         * The name is resolved from the injected Context's resources rather than from the view, so
         * it does not depend on the view being attached.
         */
        @JvmStatic
        @Provides
        @Named("AnalyticsScreenName")
        fun providesScreenName(context: Context): String =
            context.getString(R.string.analytics_sign_in)


        @JvmStatic
        @Provides
        @Named("isSignUpFlow")
        fun providesIsSignUpFlow(): Boolean = false

        /**
         * Each resolution of the Provider calls findNavController on the view again, because this
         * binding has no scope.
         */
        @Provides
        fun providesNavController(fragment: SignInView): NavController = fragment.findNavController()

        /**
         * The activity is cast to a nullable Activity, so a detached view yields null here instead
         * of throwing.
         */
        @JvmStatic
        @Provides
        fun providesSignupSocialMediaFlowCoordinator(
            navController: Provider<NavController>,
            fragment: SignInView,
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
