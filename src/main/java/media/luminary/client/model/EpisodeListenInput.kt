/*
 * Holds the request data for recording a listen, with required progress fields and identifiers
 * plus two optional timestamps that default to null. Parcelize generates the Parcelable code, and
 * the empty companion object gives a place to attach extension members.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class EpisodeListenInput(
    @Json(name = "elapsed")
    val elapsed: Int,

    @Json(name = "episode_type")
    val episodeType: String,

    @Json(name = "episode_uuid")
    val episodeUuid: String,

    @Json(name = "is_marked_played")
    val isMarkedPlayed: Boolean,

    @Json(name = "podcast_uuid")
    val podcastUuid: String,

    @Json(name = "runtime")
    val runtime: Int,

    @Json(name = "created_at")
    val createdAt: LocalDateTime? = null,

    @Json(name = "finished_at")
    val finishedAt: LocalDateTime? = null
) : Parcelable {

    companion object
}
