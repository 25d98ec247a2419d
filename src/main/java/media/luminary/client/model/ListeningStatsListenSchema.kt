package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDateTime

/**
 * Every field except sessionUuid is required. createdAt also needs a LocalDateTime adapter
 * registered with Moshi, since Moshi has no built-in one.
 */
@Parcelize
data class ListeningStatsListenSchema(
  /** Timestamp when the listen event was created */
  @Json(name = "created_at") val createdAt: LocalDateTime,
  /** Duration of the listen event */
  @Json(name = "duration") val duration: Int,
  /** End time of the listen event */
  @Json(name = "end_time") val endTime: Int,
  /** Was this event generated while listening online */
  @Json(name = "online") val online: Boolean,
  /** Start time of the listen event */
  @Json(name = "start_time") val startTime: Int,
  /** UUID of the session this listen event belongs to */
  @Json(name = "session_uuid") val sessionUuid: String? = null
) : Parcelable {
  companion object
}
