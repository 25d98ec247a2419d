/*
 * Supplies NavDirections for five navigation actions. Each one wraps only an action id from R and
 * carries no arguments, ready to pass to a NavController.
 */
package media.luminary.phone.luminary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class AppNavGraphDirections private constructor() {
  companion object {
    fun actionGlobalAppActivityToForceUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_appActivity_to_forceUpdateFragment)

    fun actionGlobalToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_mainActivity)

    fun actionGlobalToOnboardingUpSellDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_onboardingUpSellDialog)

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellDialog)

    fun actionGlobalToOnboardingForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_onboardingForgotPasswordFragment)
  }
}
