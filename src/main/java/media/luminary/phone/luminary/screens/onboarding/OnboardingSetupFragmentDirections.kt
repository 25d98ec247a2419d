/*
 * Provides the single argument-free action from the setup screen to the main activity, which
 * OnboardingSetupFragment follows after its delay.
 */
package media.luminary.phone.luminary.screens.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R

class OnboardingSetupFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingSetupFragmentToMainActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_onboardingSetupFragment_to_mainActivity)
    }
}
