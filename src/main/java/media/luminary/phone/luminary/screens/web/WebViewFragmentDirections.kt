/*
 * Forwards the settings graph's two global premium upsell actions, one to a fragment and one to a
 * dialog, for the web view screen. The class cannot be instantiated.
 */
package media.luminary.phone.luminary.screens.web

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.SettingsNavGraphDirections

class WebViewFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections {
            return SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()
        }

        fun actionGlobalToPremiumUpsellDialog(): NavDirections {
            return SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
        }
    }
}
