/*
 * Builds the navigation actions that leave the sign-in screen. Each companion function wraps one
 * action id from the navigation graph in an ActionOnlyNavDirections, which carries no arguments.
 * The private constructor means callers can reach these only through the companion functions, as
 * OnboardingSignInFragment does with navigateSafe.
 */
package media.luminary.phone.luminary.screens.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import media.luminary.phone.luminary.R

class OnboardingSignInFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingSignInFragmentToOnboardingTopicsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingSignInFragment_to_onboardingTopicsFragment)

        fun actionOnboardingSignInFragmentToOnboardingForgotPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingSignInFragment_to_onboardingForgotPasswordFragment)

        fun actionOnboardingSignInFragmentToMainActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingSignInFragment_to_mainActivity)

        /**
         * The two upsell actions differ only in the action id they point to.
         */
        fun actionOnboardingSignInFragmentToPremiumUpsellFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingSignInFragment_to_premiumUpsellFragment)

        fun actionOnboardingSignInFragmentToPremiumUpsellFragmentNew(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingSignInFragment_to_premiumUpsellFragmentNew)
    }
}
