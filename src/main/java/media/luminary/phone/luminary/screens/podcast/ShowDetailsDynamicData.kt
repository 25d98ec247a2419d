/*
 * Groups the header state with show/hide and on/off flags for trailers, notifications, downloads
 * and premium, and equality compares all eight values.
 */
package media.luminary.phone.luminary.screens.podcast

data class ShowDetailsDynamicData(
    val headerState: HeaderState,
    val showTrailers: Boolean,
    val showNotificationsButton: Boolean,
    val notificationsEnabled: Boolean,
    val autoDownloadEnabled: Boolean,
    val showAutoDownloadsButton: Boolean,
    val showAlbumDownloadButton: Boolean,
    val isPremium: Boolean
)
