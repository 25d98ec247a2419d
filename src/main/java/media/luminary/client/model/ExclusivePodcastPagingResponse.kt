/*
 * Holds one page of exclusive podcasts with a total count, both parsed from JSON.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExclusivePodcastPagingResponse(
    @Json(name = "podcasts")
    val podcasts: List<ExclusivePodcast>,
    @Json(name = "total")
    val total: Int
) : Parcelable {
    companion object
}
