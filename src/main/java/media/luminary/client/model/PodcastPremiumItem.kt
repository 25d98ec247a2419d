/*
 * Describes a premium item linked to a podcast by UUID, with a header, description, two image URLs
 * and timestamps, all nullable with null defaults.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime

/**
 * Its dates lack the ThreeMillisecondsDateTime qualifier, so Moshi parses them with the
 * unqualified LocalDateTime adapter.
 */
@Parcelize
data class PodcastPremiumItem(

    @Json(name = "created_at")
    val createdAt: LocalDateTime? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "display_image_url")
    val displayImageUrl: String? = null,

    @Json(name = "header")
    val header: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "podcast_uuid")
    val podcastUuid: String? = null,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime? = null
) : Parcelable {

    companion object
}
