/*
 * Holds a show's details decoded from JSON by a generated Moshi adapter; each property is
 * non-null, so a missing or null field fails decoding.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullShow(
    val categoryId: String,
    val categoryName: String,
    val description: String,
    val hasFreeEpisodes: Boolean,
    val id: String,
    val images: ImagesModel,
    val isExclusive: Boolean,
    val playSequence: String,
    val publisherId: String,
    val publisherName: String,
    val title: String,
    val mediaType: String
)
