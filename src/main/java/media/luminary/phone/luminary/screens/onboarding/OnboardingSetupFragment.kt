/*
 * Shows the setup screen for a fixed delay, then navigates to the main activity and finishes the
 * hosting activity.
 */
package media.luminary.phone.luminary.screens.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import arrow.fx.IO
import arrow.fx.typeclasses.Duration
import arrow.fx.typeclasses.milliseconds
import media.luminary.Dispatchers
import media.luminary.effectMap
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment

class OnboardingSetupFragment : BaseOfflineFullScreenFragment() {

    override fun layoutResourceId() = R.layout.fragment_onboarding_setup

    override fun screenNameRes() = R.string.onboarding_setup_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // IO.sleep waits without blocking the UI thread. continueOn moves back to UIContext
        // because navigation and finish must run there. unsafeRunAsync with an empty callback
        // starts the chain and ignores both its result and any error.
        IO.sleep(DELAY).continueOn(Dispatchers().UIContext).effectMap {
            findNavController().navigateSafe(
                OnboardingSetupFragmentDirections.actionOnboardingSetupFragmentToMainActivity()
            )
            // Finishing after navigating removes the current activity, so Back from the main
            // activity does not return here.
            requireActivity().finish()
        }.unsafeRunAsync { }
    }

    companion object {
        /**
         * This is 2000 ms, a two-second pause.
         */
        private val DELAY: Duration = 2000L.milliseconds
    }
}
