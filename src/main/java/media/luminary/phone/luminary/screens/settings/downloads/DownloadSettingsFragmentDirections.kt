/*
 * Companion functions forward to the settings nav graph's global actions, giving this screen
 * NavDirections to the premium upsell fragment or dialog.
 */
package media.luminary.phone.luminary.screens.settings.downloads

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.SettingsNavGraphDirections

class DownloadSettingsFragmentDirections private constructor() {
  companion object {
    
    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()
    
    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
