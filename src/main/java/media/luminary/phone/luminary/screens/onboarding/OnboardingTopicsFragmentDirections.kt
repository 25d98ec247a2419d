/*
 * Builds the NavDirections for leaving the topics screen. Three screen-specific actions wrap their
 * action ids in ActionOnlyNavDirections, which carry no arguments. The global actions are
 * forwarded to AppNavGraphDirections, the same set offered to the forgot-password screen.
 */
package media.luminary.phone.luminary.screens.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

public class OnboardingTopicsFragmentDirections private constructor() {
    public companion object {
        /**
         * OnboardingTopicsFragment chooses this variant when ONBOARDING_TRAILER_UPDATE is disabled
         * and the next one when it is enabled.
         */
        public fun actionOnboardingTopicsFragmentToOnBoardingTrailersFragmentOld(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingTopicsFragment_to_onBoardingTrailersFragmentOld)

        public fun actionOnboardingTopicsFragmentToOnBoardingTrailersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingTopicsFragment_to_onBoardingTrailersFragment)

        /**
         * The toolbar next and skip items both use this action, and only while connected.
         */
        public fun actionOnboardingTopicsFragmentToSignUpSocialMedia(): NavDirections =
            ActionOnlyNavDirections(R.id.action_onboardingTopicsFragment_to_signUpSocialMedia)

        /**
         * Pure forwarding: the app graph, not this class, defines the action id and destination.
         */
        public fun actionGlobalAppActivityToForceUpdateFragment(): NavDirections =
            AppNavGraphDirections.actionGlobalAppActivityToForceUpdateFragment()

        public fun actionGlobalToMainActivity(): NavDirections =
            AppNavGraphDirections.actionGlobalToMainActivity()

        public fun actionGlobalToOnboardingUpSellDialog(): NavDirections =
            AppNavGraphDirections.actionGlobalToOnboardingUpSellDialog()

        public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
            AppNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        public fun actionGlobalToOnboardingForgotPasswordFragment(): NavDirections =
            AppNavGraphDirections.actionGlobalToOnboardingForgotPasswordFragment()
    }
}
