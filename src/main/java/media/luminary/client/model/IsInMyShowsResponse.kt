/*
 * Moshi model that maps each string key to its IsInMyShows settings.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsInMyShowsResponse(
    val settings : Map<String, IsInMyShows>
)
