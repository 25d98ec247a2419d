/*
 * Describes one exclusive podcast read from JSON: four required strings, and optional image
 * variants, publisher and short description.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExclusivePodcast(
    @Json(name = "display_image_url")
    val displayImageUrl: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "uuid")
    val uuid : String,
    @Json(name = "featured_display_image_url")
    val featuredDisplayImageUrl : String? = null,
    @Json(name = "featured_image_url")
    val featuredImageUrl : String? = null,
    @Json(name = "publisher")
    val publisher : Publisher? = null,
    @Json(name = "short_description")
    val shortDescription : String? = null,
    @Json(name = "thumbnail_image_url")
    val thumbnailImageUrl : String? = null,
    @Json(name = "wide_image_url")
    val wideImageUrl : String? = null
) : Parcelable {
    companion object
}
