/*
 * Navigation directions for the trailers screen. One action leads locally to social sign-up, and
 * the rest hand off to app-wide global actions so that callers can reach them from here.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means this type is only used through its companion functions.
 */
class OnBoardingTrailersFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, with no arguments.
         */
        fun actionOnBoardingTrailersFragmentToSignUpSocialMedia(): NavDirections = ActionOnlyNavDirections(R.id.action_onBoardingTrailersFragment_to_signUpSocialMedia)

        fun actionGlobalAppActivityToForceUpdateFragment(): NavDirections = AppNavGraphDirections.actionGlobalAppActivityToForceUpdateFragment()

        fun actionGlobalToMainActivity(): NavDirections = AppNavGraphDirections.actionGlobalToMainActivity()

        fun actionGlobalToOnboardingUpSellDialog(): NavDirections = AppNavGraphDirections.actionGlobalToOnboardingUpSellDialog()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections = AppNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToOnboardingForgotPasswordFragment(): NavDirections = AppNavGraphDirections.actionGlobalToOnboardingForgotPasswordFragment()
    }
}
