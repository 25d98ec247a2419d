/*
 * Defines the closed set of events the download settings screen sends to the director's
 * handleEvents. Three carry the new switch value or the chosen delete time, and three are signals
 * with no data.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice

import media.luminary.client.model.DownloadRemoveTime

sealed class DownloadSettingsDirectorEvents {
    data class DownloadOverCellular(val downloadOverCellular: Boolean) : DownloadSettingsDirectorEvents()
    data class BookmarksAutoDownload(val autoDownloadBookmarked: Boolean) : DownloadSettingsDirectorEvents()
    data class DeletePlayedEpisodeAfter(val frequencyOfDeletion: DownloadRemoveTime) :
        DownloadSettingsDirectorEvents()

    object GoToNewEpisodeDownloadSettings : DownloadSettingsDirectorEvents()
    object ShowDeletePlayedEpisodeDialog : DownloadSettingsDirectorEvents()
    /**
     * Sent by the view right after it shows the delete-played-episode dialog.
     */
    object AcknowledgeDialogDisplayed : DownloadSettingsDirectorEvents()
}
