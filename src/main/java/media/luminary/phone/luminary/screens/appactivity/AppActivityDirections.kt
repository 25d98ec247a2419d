/*
 * Exposes the two global premium-upsell actions of the settings navigation graph under this
 * screen's name. The private constructor leaves the companion functions as the only way in.
 */
package media.luminary.phone.luminary.screens.appactivity

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.SettingsNavGraphDirections

class AppActivityDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
                SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
                SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
    }
}
