/*
 * Holds progress through one episode, read from JSON; @Parcelize generates the Parcel code.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime

@Parcelize
data class EpisodeProgress(
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "elapsed") val elapsed: Int,
    @Json(name = "episode_uuid") val episodeUuid: String,
    @Json(name = "runtime") val runtime: Int,
    @Json(name = "is_marked_played") val isMarkedPlayed: Boolean? = null
) : Parcelable {
    /**
     * The empty companion lets extension functions be declared on EpisodeProgress.Companion.
     */
    companion object
}
