/*
 * Exposes the two global settings-graph actions, to the premium upsell screen and to the upsell
 * dialog, for navigation from this dialog.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.SettingsNavGraphDirections

class SwitchPlanDialogViewDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections {
            return SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()
        }

        fun actionGlobalToPremiumUpsellDialog(): NavDirections {
            return SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
        }
    }
}
