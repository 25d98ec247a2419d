/*
 * Describes one publisher, with JSON "id" and "imageURL" renamed.
 */
package media.luminary.client.api.search

import com.squareup.moshi.Json

data class RestPublisher(
    @Json(name = "id") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "imageURL") val imageUrl: String
)
