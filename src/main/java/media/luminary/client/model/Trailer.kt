/*
 * Describes a trailer decoded through a Moshi adapter generated at build time; JSON keys match
 * property names, every field defaults to null, and releasedAt is an Int.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Trailer(
    val id: String? = null,
    val images: ImagesModel? = null,
    val isExclusive: Boolean? = null,
    val isFree: Boolean? = null,
    val isShowExclusive: Boolean? = null,
    val mediaUrl: String? = null,
    val releasedAt: Int? = null,
    val runtime: Int? = null,
    val season: Int? = null,
    val showId: String? = null,
    val showTitle: String? = null,
    val title: String? = null,
    val type: String? = null
)
