/*
 * Carries changeable episode state; each field defaults to null, so an instance may set only some
 * values.
 */
package media.luminary.phone.luminary.screens.episodedetails

data class EpisodeDynamicData(
    val isBookmarked: Boolean? = null,
    val isPlaying: PlayButtonStates? = null,
    val episodeDetails: String? = null,
    val isEpisodePlayed: Boolean? = null,
    val episodeDuration: String? = null,
    val isDownloaded: Boolean? = null,
)
