/*
 * Records an auto-downloaded episode of a show; removedDate stays null unless a removal time is
 * given.
 */
package media.luminary.client.autodownloads

import java.util.Date

data class AutoDownloadedEpisode(
    val episodeUuid: String,
    val showUuid: String,
    val downloadedDate: Date = Date(),
    val removedDate: Date? = null
) {
    companion object {
        const val TABLE_NAME = "auto_downloaded_episodes"
    }
}
