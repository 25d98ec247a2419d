package media.luminary.client.model

/**
 * A single entry from the continue-listening list response.
 */
data class ContinueListeningEpisode(
    val podcastID: String,
    val imageURL: String,
    val isExclusive: Boolean,
    val episode: EpisodeListenProgress?,
    val podcastTitle: String,
)
