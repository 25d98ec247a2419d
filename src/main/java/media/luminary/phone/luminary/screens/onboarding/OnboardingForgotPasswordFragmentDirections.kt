/*
 * Wraps the app graph's global navigation actions for the forgot-password screen by forwarding
 * each call to AppNavGraphDirections, so callers get a NavDirections without building action ids
 * themselves.
 */
package media.luminary.phone.luminary.screens.onboarding

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections

/**
 * The private constructor means the class is never instantiated; the companion functions are its
 * only entry points, and each returns whatever AppNavGraphDirections returns.
 */
public class OnboardingForgotPasswordFragmentDirections private constructor() {
    public companion object {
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
