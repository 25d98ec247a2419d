/*
 * Exposes under this screen's name the settings graph's global actions, which open the premium
 * upsell as a fragment or as a dialog. The private constructor leaves only the companion
 * functions.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.SettingsNavGraphDirections

class AutoDownloadSettingsViewDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()
      fun actionGlobalToPremiumUpsellDialog(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
    }
}
