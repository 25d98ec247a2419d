/*
 * Holds a publisher's id, name and image URL, with a Moshi adapter generated for JSON.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublisherSearchResults(
    val id: String,
    val name: String,
    val imageUrl: String
)
