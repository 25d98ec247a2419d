/*
 * Holds a batch of episode listen stats plus optional device, environment and platform strings;
 * Moshi maps each field to its snake_case key, and @Parcelize makes it parcelable.
 */
package media.luminary.client.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ListeningStatsSchema(
  /** Stats for episodes to be updated */
  @Json(name = "episode_listens") val episodeListens: List<ListeningStatsEpisodeSchema>,
  /** Device ID */
  @Json(name = "device_id") val deviceId: String? = null,
  /** Environment */
  @Json(name = "environment") val environment: String? = null,
  /** Platform */
  @Json(name = "platform") val platform: String? = null
) : Parcelable {
  companion object
}
