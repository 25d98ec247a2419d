/*
 * Holds one show record for Moshi JSON mapping; only description and categoryName may be null, and
 * every other property is required.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatShow(
    val id: String,
    val title: String,
    val images: ImagesModel,
    val isExclusive: Boolean,
    val publisherName: String,
    val publisherId: String,
    val description: String?,
    val categoryName: String?,
)
