/*
 * Describes one episode in a search result. Several JSON keys map to differently named properties:
 * "id" to uuid, "isShowExclusive" to podcastIsExclusive and "runtime" to duration. No property has
 * a default value.
 */
package media.luminary.client.api.search

import com.squareup.moshi.Json

data class RestCompatEpisode(
    @Json(name = "id") val uuid: String,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "isExclusive") val isExclusive: Boolean,
    @Json(name = "showTitle") val showTitle: String,
    @Json(name = "isShowExclusive") val podcastIsExclusive: Boolean,
    @Json(name = "images") val images: SearchResponse.RestImages,
    @Json(name = "releasedAt") val releasedAt: Long,
    @Json(name = "runtime") val duration: Long
)
