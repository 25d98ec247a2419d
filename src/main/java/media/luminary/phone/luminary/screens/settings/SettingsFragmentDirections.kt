/*
 * Builds the navigation actions that leave the settings screen, each a NavDirections holding only
 * an action id and no arguments. Callers pass the returned value to a NavController. The two
 * global premium-upsell actions are forwarded to SettingsNavGraphDirections, so the settings
 * screen offers them under the same names.
 */
package media.luminary.phone.luminary.screens.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

/**
 * The private constructor leaves the companion object as the only way to reach these factories.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * The two download-settings actions use different action ids, so a caller has to pick the one
     * that matches the destination it needs.
     */
    fun actionSettingsFragmentToDownloadSettingsView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_downloadSettingsView)

    fun actionSettingsFragmentToDownloadSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_downloadSettingsFragment)

    fun actionSettingsFragmentToNotificationSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationSettingsFragment)

    fun actionSettingsFragmentToMyAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_myAccountFragment)

    fun actionSettingsFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment)

    fun actionSettingsFragmentToPremiumUpsellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_premiumUpsellFragment)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
