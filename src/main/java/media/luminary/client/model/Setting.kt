/*
 * Holds the user's download and notification preferences; every property has a default, so
 * Setting() gives the starting configuration.
 */
package media.luminary.client.model

data class Setting(
    val downloadEpisodeList: Boolean = false,
    val downloadRemoveWhen: DownloadRemoveTime = DownloadRemoveTime.DAY,
    val downloadCellular: Boolean = false,
    val autoDownloadNewEpisodes: Boolean = false,
    val keepEpisodes: KeepEpisodes = KeepEpisodes.THREE,
    val pushNotificationEnabled: Boolean = false,
    val autoDownloadBookmark: Boolean = false,
    val autoDownloadForTheseShows: String = ""
)
