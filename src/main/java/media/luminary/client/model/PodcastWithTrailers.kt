/*
 * Pairs a podcast with its trailer episodes; both fields are required, and @Parcelize generates
 * the parcel code.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastWithTrailers(
    @Json(name = "podcast") val podcast: Podcast,
    @Json(name = "trailers") val trailers: List<Episode>
) : Parcelable {
    companion object
}
