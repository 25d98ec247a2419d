/*
 * Commands the options fragment acts on: share an episode, close, confirm a cellular download or
 * show an error.
 */
package media.luminary.phone.luminary.screens.episodeoptions

import media.luminary.MediaItem

sealed class EpisodeOptionsActions {
    data class ShareEpisode(val episode: MediaItem): EpisodeOptionsActions()
    object CloseScreen: EpisodeOptionsActions()
    object AskDownloadCellular: EpisodeOptionsActions()
    object ShowError: EpisodeOptionsActions()
}
