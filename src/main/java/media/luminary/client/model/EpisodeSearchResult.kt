/*
 * Holds one episode search hit as Moshi decodes it from the JSON keys named in the @Json
 * annotations, and lets it be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back by position in
 * that same order, so the two must always change together. Booleans travel as ints, nullable Longs
 * carry a presence flag, and releaseDate travels as a Serializable.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class EpisodeSearchResult (

  @Json(name = "block") val block: Boolean,
  @Json(name = "is_exclusive") val isExclusive: Boolean,
  @Json(name = "media_url") val mediaUrl: String,
  @Json(name = "podcast_is_exclusive") val podcastIsExclusive: Boolean,
  @Json(name = "podcast_state") val podcastState: String,
  @Json(name = "podcast_title") val podcastTitle: String,
  @Json(name = "podcast_uuid") val podcastUuid: String,
  @Json(name = "publisher_name") val publisherName: String,
  @Json(name = "publisher_uuid") val publisherUuid: String,
  @Json(name = "title") val title: String,
  @Json(name = "uuid") val uuid: String,
  @Json(name = "beacon_id") val beaconId: String? = null,
  @Json(name = "description") val description: String? = null,
  @Json(name = "description_html") val descriptionHtml: String? = null,
  @Json(name = "display_image_url") val displayImageUrl: String? = null,
  @Json(name = "episode_type") val episodeType: String? = null,
  @Json(name = "estimated_runtime") val estimatedRuntime: Long? = null,
  @Json(name = "image_url") val imageUrl: String? = null,
  @Json(name = "podcast_slug") val podcastSlug: String? = null,
  @Json(name = "publisher_slug") val publisherSlug: String? = null,
  @Json(name = "release_date") val releaseDate: LocalDateTime? = null,
  @Json(name = "runtime") val runtime: Long? = null,
  @Json(name = "slug") val slug: String? = null,
  @Json(name = "state") val state: String? = null
) : Parcelable {
  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each Boolean is written as 1 or 0, and the reader turns any nonzero int back into true.
    parcel.writeInt(if (block) 1 else 0)
    parcel.writeInt(if (isExclusive) 1 else 0)
    parcel.writeString(mediaUrl)
    parcel.writeInt(if (podcastIsExclusive) 1 else 0)
    parcel.writeString(podcastState)
    parcel.writeString(podcastTitle)
    parcel.writeString(podcastUuid)
    parcel.writeString(publisherName)
    parcel.writeString(publisherUuid)
    parcel.writeString(title)
    parcel.writeString(uuid)
    parcel.writeString(beaconId)
    parcel.writeString(description)
    parcel.writeString(descriptionHtml)
    parcel.writeString(displayImageUrl)
    parcel.writeString(episodeType)
    // A flag int comes before the long so that null can be told apart from every real value. For
    // example, null writes just 0, while 3600 writes 1 and then 3600; the reader consumes the flag
    // first and reads the long only when the flag is nonzero.
    if (estimatedRuntime != null) {
      parcel.writeInt(1)
      parcel.writeLong(estimatedRuntime)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(imageUrl)
    parcel.writeString(podcastSlug)
    parcel.writeString(publisherSlug)
    // Serialization also carries null, so no flag is needed here; the reader casts the result back
    // to LocalDateTime?.
    parcel.writeSerializable(releaseDate)
    if (runtime != null) {
      parcel.writeInt(1)
      parcel.writeLong(runtime)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(slug)
    parcel.writeString(state)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EpisodeSearchResult> =
      object : Parcelable.Creator<EpisodeSearchResult> {
        override fun createFromParcel(parcel: Parcel): EpisodeSearchResult {
          // The arguments map by position to the constructor in exactly the write order. Adding or
          // moving a field on only one side shifts every later read onto the wrong value.
          return EpisodeSearchResult(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            parcel.readString()
          )
        }

        // Returns an array of nulls of the requested size for the framework to fill.
        override fun newArray(size: Int): Array<EpisodeSearchResult?> {
          return arrayOfNulls(size)
        }
      }
  }
}
