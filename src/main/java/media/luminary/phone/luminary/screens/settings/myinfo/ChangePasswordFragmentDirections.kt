/*
 * Exposes the two global premium-upsell actions for the change-password screen by delegating to
 * SettingsNavGraphDirections; neither takes arguments, and the class cannot be instantiated.
 */
package media.luminary.phone.luminary.screens.settings.myinfo

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.SettingsNavGraphDirections

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToPremiumUpsellFragment(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections = SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
