/*
 * Wraps a list of episodes with a separate total count; both fields are required and have no
 * defaults.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastEpisodeResultResponse(

    @Json(name = "episodes")
    val episodes: List<EpisodeWithSeasonNum>,

    @Json(name = "total")
    val total: Int
) : Parcelable {

    companion object
}
