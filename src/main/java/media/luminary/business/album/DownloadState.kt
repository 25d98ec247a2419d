/*
 * Download states reported for a show; Downloading holds a truncated average percent.
 */
package media.luminary.business.album

sealed class DownloadState {
    object NotDownloaded : DownloadState()
    object Downloaded : DownloadState()
    data class Downloading(val progress: Int) : DownloadState()
}
