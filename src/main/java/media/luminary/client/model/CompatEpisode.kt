/*
 * Holds one episode record for JSON mapping; the annotation asks Moshi to generate its adapter,
 * and all properties are non-nullable Kotlin types.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompatEpisode(
    val id: String,
    val images: ImagesModel,
    val isExclusive: Boolean,
    val isFree: Boolean,
    val isShowExclusive: Boolean,
    val mediaUrl: String,
    val releasedAt: Long,
    val runtime: Long,
    val season: Int,
    val showId: String,
    val showTitle: String,
    val title: String,
    val type: String,
    val mediaType: MediaType,
)
