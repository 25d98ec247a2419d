/*
 * Carries podcast notification, last-viewed and position values mapped from snake_case JSON keys;
 * every field is nullable with a null default.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import media.luminary.client.moshi.ThreeMillisecondsDateTime

import org.threeten.bp.LocalDateTime

@Parcelize
data class PodcastAttrs(

    @Json(name = "is_notification_enabled")
    val isNotificationEnabled: Boolean? = null,

    @Json(name = "last_viewed_at")
    @ThreeMillisecondsDateTime
    val lastViewedAt: LocalDateTime? = null,

    @Json(name = "position")
    val position: Int? = null
) : Parcelable {

    /**
     * Empty companion lets extension functions be declared on PodcastAttrs.Companion.
     */
    companion object
}
