/*
 * Describes one show in a search result, with its JSON "id" mapped to uuid.
 */
package media.luminary.client.api.search

import com.squareup.moshi.Json

data class RestCompatShow(
    @Json(name = "id") val uuid: String,
    @Json(name = "title") val title: String,
    @Json(name = "isExclusive") val isExclusive: Boolean,
    @Json(name = "images") val images: SearchResponse.RestImages
)
