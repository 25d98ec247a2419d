/*
 * Links a user to a podcast with timestamps, notification and position settings and optional
 * embedded episode and podcast objects, parsed from JSON by Moshi and carried through a Parcel.
 * writeToParcel writes fields in declaration order and Creator.createFromParcel reads them back in
 * exactly that order, so adding or reordering a field means changing both. Nullable primitives and
 * nested objects are preceded by an int flag, 1 when present and 0 when absent.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class UserPodcast(
  @Json(name="created_at") val createdAt: LocalDateTime,
  @Json(name="podcast_uuid") val podcastUuid: String,
  @Json(name="updated_at") val updatedAt: LocalDateTime,
  @Json(name="user_uuid") val userUuid: String,
  @Json(name="uuid") val uuid: String,
  @Json(name="deleted_at") val deletedAt: LocalDateTime? = null,
  @Json(name="is_notification_enabled") val isNotificationEnabled: Boolean? = null,
  @Json(name="last_viewed_at") val lastViewedAt: LocalDateTime? = null,
  @Json(name="latest_episode") val latestEpisode: Episode? = null,
  @Json(name="podcast") val podcast: Podcast? = null,
  @Json(name="position") val position: Int? = null,
  @Json(name="recent_episode_count") val recentEpisodeCount: Int? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // LocalDateTime values travel as Serializable objects, and createFromParcel casts each
    // readSerializable result back to LocalDateTime.
    parcel.writeSerializable(createdAt)
    parcel.writeString(podcastUuid)
    parcel.writeSerializable(updatedAt)
    parcel.writeString(userUuid)
    parcel.writeString(uuid)
    parcel.writeSerializable(deletedAt)
    // Boolean becomes two ints: true writes 1,1, false writes 1,0, null writes only 0.
    if (isNotificationEnabled != null) {
      parcel.writeInt(1)
      parcel.writeInt(if (isNotificationEnabled) 1 else 0)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeSerializable(lastViewedAt)
    // The episode's own fields follow the flag directly, so Episode.CREATOR must consume exactly
    // what it wrote before the next flag is read.
    if (latestEpisode != null) {
      parcel.writeInt(1)
      latestEpisode.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (podcast != null) {
      parcel.writeInt(1)
      podcast.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    if (position != null) {
      parcel.writeInt(1)
      parcel.writeInt(position)
    } else {
      parcel.writeInt(0)
    }
    if (recentEpisodeCount != null) {
      parcel.writeInt(1)
      parcel.writeInt(recentEpisodeCount)
    } else {
      parcel.writeInt(0)
    }
  }

  /** This is used to regenerate the object.
   * All Parcelables must have a CREATOR that implements these two methods
   */
  class Creator : Parcelable.Creator<UserPodcast> {
    override fun createFromParcel(parcel: Parcel) = UserPodcast(
      parcel.readSerializable() as LocalDateTime,
      parcel.readString(),
      parcel.readSerializable() as LocalDateTime,
      parcel.readString(),
      parcel.readString(),
      parcel.readSerializable() as LocalDateTime?,
      if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
      parcel.readSerializable() as LocalDateTime?,
      if (parcel.readInt() != 0) parcel.let { Episode.CREATOR.createFromParcel(parcel) } else null,
      if (parcel.readInt() != 0) parcel.let { Podcast.CREATOR.createFromParcel(parcel) } else null,
      if (parcel.readInt() != 0) parcel.readInt() else null,
      if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun newArray(size: Int) = arrayOfNulls<UserPodcast>(size)
  }

  companion object {
    @JvmField val CREATOR = Creator()
  }
}
