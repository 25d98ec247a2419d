/*
 * Builds NavDirections for navigation from the landing screen: two local actions with no
 * arguments, plus pass-throughs to the app graph's global actions.
 */
package media.luminary.phone.luminary.screens.onboarding.landing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means only the companion's factory functions are used.
 */
class LandingFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id and no argument bundle.
     */
    fun actionLandingFragmentToOnboardingTopicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_onboardingTopicsFragment)

    fun actionLandingFragmentToOnboardingSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_landingFragment_to_onboardingSignInFragment)

    /**
     * Global actions are delegated to AppNavGraphDirections, so callers can also reach them
     * through this class.
     */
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
