/*
 * Gives the notification settings screen two global navigation actions, each handing off to the
 * settings graph's shared directions.
 */
package media.luminary.phone.luminary.screens.settings.notifications

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.SettingsNavGraphDirections

/**
 * The private constructor blocks instances, so callers use the companion functions only.
 */
class NotificationSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
