package media.luminary.client.model

import com.squareup.moshi.JsonClass

/**
 * A single entry from the continue-listening list response.
 */
@JsonClass(generateAdapter = true)
data class ContinueListeningEpisode(
    val podcastID: String,
    val imageURL: String,
    val isExclusive: Boolean,
    val episode: EpisodeListenProgress?,
    val podcastTitle: String,
)
