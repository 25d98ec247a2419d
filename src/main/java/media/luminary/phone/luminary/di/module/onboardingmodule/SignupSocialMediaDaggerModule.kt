/*
 * Prepares the social media sign-up view for the shared login director and coordinator. It has its
 * own analytics screen name string and the isSignUpFlow flag set to true. The coordinator gets a
 * Provider of the view's NavController, the view's activity cast to a nullable Activity, and the
 * feature flags. Both the director map entry and the named bindings use the same keys as the
 * sign-in and email modules, so each of these modules has to live in a separate component.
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
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView

@Module(
    includes = [
        SignupSocialMediaDaggerModule.ProvidesModule::class
    ]
)
abstract class SignupSocialMediaDaggerModule {
    @Module
    internal object ProvidesModule {
        /**
         * The screen name is the create account string, taken from the injected Context rather
         * than the fragment, so it is available before the view attaches.
         */
        @JvmStatic
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(context: Context): String =
            context.getString(R.string.analytics_create_account)

        @JvmStatic
        @Provides
        @Named("isSignUpFlow")
        fun providesIsSignUpFlow(): Boolean = true

        /**
         * findNavController throws if the social media view is outside a navigation host, and the
         * coordinator triggers that lookup only when it resolves its Provider.
         */
        @Provides
        fun providesNavController(fragment: SignUpSocialMediaView): NavController =
            fragment.findNavController()

        /**
         * A new coordinator is made for each injection. A detached view gives it a null activity
         * rather than an error at this point.
         */
        @JvmStatic
        @Provides
        fun providesSignupSocialMediaFlowCoordinator(
            navController: Provider<NavController>,
            fragment: SignUpSocialMediaView,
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
