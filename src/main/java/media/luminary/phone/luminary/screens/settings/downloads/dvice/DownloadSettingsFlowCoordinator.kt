/*
 * Navigates out of the download settings screen to the auto-download settings view. It fetches the
 * NavController from its Provider at call time, not at construction.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Provider
import media.luminary.phone.luminary.R

class DownloadSettingsFlowCoordinator @Inject constructor(
    private val navController: Provider<NavController>
) :
    IDownloadsSettingsFlowCoordinator {
    override fun goToNewEpisodeDownloadSettings() {
        navController.get().navigate(R.id.action_DownloadSettingsView_to_AutoDownloadSettingsView)
    }
}
