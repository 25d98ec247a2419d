/*
 * Holds one podcast result from a search response, mapped from snake_case JSON keys through
 * Moshi's @Json names, and Parcelable so it can be put in Android Bundles and Intents. The first
 * seven properties have no default and must be supplied; the last seven are nullable and default
 * to null.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastSearchResult(
    @Json(name = "block") val block: Boolean,
    @Json(name = "is_exclusive") val isExclusive: Boolean,
    @Json(name = "publisher_name") val publisherName: String,
    @Json(name = "publisher_uuid") val publisherUuid: String,
    @Json(name = "state") val state: String,
    @Json(name = "title") val title: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "beacon_id") val beaconId: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "display_image_url") val displayImageUrl: String? = null,
    @Json(name = "has_trailer") val hasTrailer: Boolean? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "publisher_slug") val publisherSlug: String? = null,
    @Json(name = "slug") val slug: String? = null
) : Parcelable {
    /**
     * The empty companion lets companion extension functions be declared on this type.
     */
    companion object
}
