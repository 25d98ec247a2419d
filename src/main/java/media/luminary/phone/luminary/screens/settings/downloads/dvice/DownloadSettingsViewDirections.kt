/*
 * Gives typed NavDirections for the download settings screen: one local action to the
 * auto-download settings view, and two global premium upsell actions delegated to
 * SettingsNavGraphDirections. The private constructor leaves only the companion functions usable.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

class DownloadSettingsViewDirections private constructor() {
    companion object {
         fun actionDownloadSettingsViewToAutoDownloadSettingsView(): NavDirections =
           ActionOnlyNavDirections(R.id.action_DownloadSettingsView_to_AutoDownloadSettingsView)

         fun actionGlobalToPremiumUpsellFragment(): NavDirections =
           SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

         fun actionGlobalToPremiumUpsellDialog(): NavDirections =
           SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
    }
}
