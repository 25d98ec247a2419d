/*
 * Pairs a total item count with a list of full episodes.
 */
package media.luminary.client.model

import com.squareup.moshi.Json

data class EpisodeSearchResponse(
	@Json(name = "totalItems") val totalItems: Int,
	@Json(name = "items") val items: List<FullEpisode>
)
