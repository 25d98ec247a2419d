/*
 * Builds the navigation directions used by the create-account screen, each factory wrapping one
 * action id in ActionOnlyNavDirections with no arguments. The private constructor leaves the
 * companion functions as the only way to get them.
 */
package media.luminary.phone.luminary.screens.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R

class OnboardingCreateAccountFragmentDirections private constructor() {
  companion object {
    fun actionOnboardingCreateAccountFragmentToOnboardingTopicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingCreateAccountFragment_to_onboardingTopicsFragment)

    fun actionOnboardingCreateAccountFragmentToPremiumUpsellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingCreateAccountFragment_to_premiumUpsellFragment)

    fun actionOnboardingCreateAccountFragmentToPremiumUpsellFragmentNew(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingCreateAccountFragment_to_premiumUpsellFragmentNew)

    /**
     * The create-account screen follows this action by finishing its own activity.
     */
    fun actionOnboardingCreateAccountFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingCreateAccountFragment_to_mainActivity)
  }
}
