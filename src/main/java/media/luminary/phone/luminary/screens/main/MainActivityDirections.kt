/*
 * Exposes global navigation actions under this activity's name; each method only forwards to the
 * matching AppNavGraphDirections factory and adds no arguments.
 */
package media.luminary.phone.luminary.screens.main

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections

/**
 * The private constructor leaves only the companion's functions for use.
 */
class MainActivityDirections private constructor() {
  /**
   * Callers reach these actions through the class name, with no instance.
   */
  companion object {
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
