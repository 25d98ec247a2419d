/*
 * Carries a podcast's display and publisher fields, mapped from snake_case JSON keys through the
 * Moshi @Json names and made Parcelable so instances can be passed between Android components.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Only description is nullable, with a default of null; every other field must be present.
 */
@Parcelize
data class HomePodcast (
        @Json(name = "image_url")
        val imageUrl: String,

        @Json(name = "is_exclusive")
        val isExclusive: Boolean,

        @Json(name = "publisher_name")
        val publisherName: String,

        @Json(name = "publisher_slug")
        val publisherSlug: String,

        @Json(name = "publisher_uuid")
        val publisherUuid: String,

        @Json(name = "slug")
        val slug: String,

        @Json(name = "title")
        val title: String,

        @Json(name = "uuid")
        val uuid: String,

        @Json(name = "description")
        val description: String? = null) : Parcelable {

        companion object
}
