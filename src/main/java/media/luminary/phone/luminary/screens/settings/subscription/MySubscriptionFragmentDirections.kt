/*
 * Exposes two navigation actions, to the premium upsell screen and to the upsell dialog, each
 * returned as-is from SettingsNavGraphDirections; the private constructor leaves only the
 * companion functions usable.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.SettingsNavGraphDirections

class MySubscriptionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
            SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
            SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
    }
}
