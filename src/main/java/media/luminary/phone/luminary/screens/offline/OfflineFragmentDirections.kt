/*
 * Offers two navigation actions to the premium upsell screen, one to a fragment and one to a
 * dialog, by delegating to SettingsNavGraphDirections; the private constructor leaves only the
 * companion functions usable.
 */
package media.luminary.phone.luminary.screens.offline

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.SettingsNavGraphDirections

class OfflineFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
    }
}
