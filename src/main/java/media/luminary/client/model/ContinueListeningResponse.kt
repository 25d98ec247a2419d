package media.luminary.client.model

import com.squareup.moshi.JsonClass

/**
 * Continue-listening list with the total number of entries.
 */
@JsonClass(generateAdapter = true)
data class ContinueListeningResponse(
    val items: List<ContinueListeningEpisode>,
    val total: Int,
)
