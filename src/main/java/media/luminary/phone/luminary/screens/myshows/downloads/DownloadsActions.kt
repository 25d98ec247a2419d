/*
 * Lists the downloads actions: opening an episode, a show or episode options by uuid, or going to
 * the home tab.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

sealed class DownloadsActions {
    data class OpenEpisodeScreen(val episodeUuid: String) : DownloadsActions()
    data class OpenShowScreen(val showUuid: String) : DownloadsActions()
    data class OpenEpisodeOptions(val episodeUuid: String) : DownloadsActions()
    object GoToHomeTab : DownloadsActions()
}
