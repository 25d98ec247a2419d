/*
 * Lists the navigation actions out of the first onboarding screen. Each one is an
 * ActionOnlyNavDirections carrying only an action id and no arguments. The private constructor
 * leaves the companion functions as the only way to obtain them. OnboardingFirstFragment itself
 * uses just the create-account and sign-in actions.
 */
package media.luminary.phone.luminary.screens.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R

class OnboardingFirstFragmentDirections private constructor() {
    companion object {
        /**
         * Returns the NavDirections interface, so the result can go straight to navigateSafe, as
         * OnboardingFirstFragment does.
         */
        fun actionOnboardingFirstFragmentToOnboardingCreateAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFirstFragment_to_onboardingCreateAccountFragment)

        fun actionOnboardingFirstFragmentToOnboardingSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFirstFragment_to_onboardingSignInFragment)

        /**
         * The main-activity, topics and both premium-upsell actions are not called from
         * OnboardingFirstFragment.
         */
        fun actionOnboardingFirstFragmentToMainActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFirstFragment_to_mainActivity)

        fun actionOnboardingFirstFragmentToOnboardingTopicsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFirstFragment_to_onboardingTopicsFragment)

        fun actionOnboardingFirstFragmentToPremiumUpsellFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFirstFragment_to_premiumUpsellFragment)

        fun actionOnboardingFirstFragmentToPremiumUpsellFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingFirstFragment_to_premiumUpsellFragmentNew)
    }
}
