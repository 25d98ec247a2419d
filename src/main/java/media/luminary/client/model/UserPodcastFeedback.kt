/*
 * Carries one user's feedback text on a podcast, read from JSON via Moshi and passable between
 * Android components as a Parcelable.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class UserPodcastFeedback(
        @Json(name = "content") val content: String,
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "podcast_uuid") val podcastUuid: String,
    @Json(name = "updated_at") val updatedAt: LocalDateTime,
    @Json(name = "user_uuid") val userUuid: String,
        @Json(name = "uuid") val uuid: String

) : Parcelable {
    companion object
}
