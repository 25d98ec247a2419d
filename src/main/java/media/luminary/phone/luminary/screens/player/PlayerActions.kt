/*
 * Defines the one-off actions the player can emit: opening the queue, sharing an episode or
 * opening show details.
 */
package media.luminary.phone.luminary.screens.player

import media.luminary.MediaItem

sealed class PlayerActions {
    data class OpenQueue(val showId: String, val episodeId: String) : PlayerActions()
    data class ShareEpisode(val mediaItem: MediaItem) : PlayerActions()
    data class OpenShowDetails(val showId: String) : PlayerActions()
}
