/*
 * Records a show enrolled in auto-downloads, stamped with the time it was created.
 */
package media.luminary.client.autodownloads

import java.util.Date

data class AutoDownloadShow(
    val showUuid: String,
    val addedDate: Date = Date()
) {
    companion object {
        const val TABLE_NAME = "auto_download_shows"
    }
}
