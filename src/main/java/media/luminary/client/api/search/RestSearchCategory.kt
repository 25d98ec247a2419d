/*
 * Moshi-mapped search category that pairs a name with a uuid string.
 */
package media.luminary.client.api.search

import com.squareup.moshi.Json

data class RestSearchCategory(
    @Json(name = "name") val name: String,
    @Json(name = "uuid") val uuid: String,
)
