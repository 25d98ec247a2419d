/*
 * Navigation contract for moving from downloads settings to new-episode download settings.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

interface IDownloadsSettingsFlowCoordinator {
    fun goToNewEpisodeDownloadSettings()
}
