/*
 * Moves the user between onboarding destinations and out to the main activity. Each method gets
 * the NavController from the provider at call time rather than holding one from construction.
 * Upsell routing depends on a feature flag and on the subscription manager's shared state, and it
 * falls back to leaving onboarding when neither allows an upsell.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice

import android.app.Activity

import androidx.navigation.NavController

import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaViewDirections

/**
 * The coordinator implementation for the auth login flow.
 *
 * @param navController A provider that lazily provides the navigation controller to switch between
 * different views.
 */
class AuthLoginFlowCoordinator(
    private val navController: Provider<NavController>,
    private val fragmentActivity: Activity?,
    private val features: @JvmSuppressWildcards IFeatures,
) : IAuthLoginFlowCoordinator {

    override fun navigateToMainActivity() {
        navController.get().navigateSafe(R.id.action_global_to_mainActivity)
        // Finishing the hosting activity closes it after the navigation call; with a null
        // activity, only the navigation happens.
        fragmentActivity?.finish()
    }

    override fun navigateToUpsell() {
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            navController.get().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
        } else {
            // Without the flag, the onboarding upsell opens only when the subscription manager
            // state is SUCCESS; any other state goes straight to the main activity.
            if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
                navController.get().navigate(
                    R.id.action_global_to_onboardingUpSellDialog
                )
            } else {
                navigateToMainActivity()
            }
        }
    }

    override fun navigateToEmailSignUp(marketingConsent: Boolean) {
        navController.get().navigate(
            SignUpSocialMediaViewDirections.actionSignUpSocialMediaToSignUpEmail(
                marketingConsent
            )
        )
    }

    override fun navigateToForgotPassword() {
        navController.get()
            .navigate(R.id.action_global_to_onboardingForgotPasswordFragment)
    }
}
