/*
 * Holds one listening-progress record, read from JSON through Moshi's snake_case key mappings and
 * passed between Android components as a Parcelable; nextEpisode is the only optional field and
 * defaults to null.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class HomeListen (
    @Json(name = "elapsed")
    val elapsed: Int,

    @Json(name = "finished")
    val finished: Boolean,

    @Json(name = "progress_percent")
    val progressPercent: Int,

    @Json(name = "resume_episode")
    val resumeEpisode: HomeEpisode,

    @Json(name = "runtime")
    val runtime: Int,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime,

    @Json(name = "next_episode")
    val nextEpisode: HomeEpisode? = null

) : Parcelable {

    companion object

}
