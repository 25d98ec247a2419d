/*
 * Holds a success flag, uuid and two Int positions from JSON, as an Android Parcelable.
 */
package media.luminary.client.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class UserPodcastUpdateResult(
    @Json(name = "new_position") val newPosition: Int,
    @Json(name = "position") val position: Int,
    @Json(name = "success") val success: Boolean,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "is_notification_enabled") val isNotificationEnabled: Boolean? = null,
    @Json(name = "last_viewed_at") val lastViewedAt: LocalDateTime? = null
) : Parcelable {
    companion object
}
