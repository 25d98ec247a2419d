/*
 * Supplies the NavDirections used to leave the onboarding trailers screen. One of them is bound to
 * this screen's own sign-up action, and the others return the app graph's global directions
 * unchanged. Callers hand the result to a navigation controller, and the private constructor means
 * these are reached only through the companion.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

class OnBoardingTrailersFragmentOldDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, so the destination receives no arguments.
     */
    fun actionOnBoardingTrailersFragmentToSignUpSocialMedia(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingTrailersFragment_to_signUpSocialMedia)

    fun actionGlobalAppActivityToForceUpdateFragment(): NavDirections =
        AppNavGraphDirections.actionGlobalAppActivityToForceUpdateFragment()

    fun actionGlobalToMainActivity(): NavDirections =
        AppNavGraphDirections.actionGlobalToMainActivity()

    fun actionGlobalToOnboardingUpSellDialog(): NavDirections =
        AppNavGraphDirections.actionGlobalToOnboardingUpSellDialog()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        AppNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToOnboardingForgotPasswordFragment(): NavDirections =
        AppNavGraphDirections.actionGlobalToOnboardingForgotPasswordFragment()
  }
}
