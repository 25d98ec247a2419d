/*
 * Carries only the optional season number, read from the JSON key season_number, and moves it
 * through a Parcel as a single string. writeToParcel and createFromParcel each touch just that one
 * field, so a null value round-trips as null.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class EpisodeWithSeasonNumAllOf (

  @Json(name = "season_number") val seasonNumber: String? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(seasonNumber)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EpisodeWithSeasonNumAllOf> =
      object : Parcelable.Creator<EpisodeWithSeasonNumAllOf> {
        override fun createFromParcel(parcel: Parcel): EpisodeWithSeasonNumAllOf {
          return EpisodeWithSeasonNumAllOf(
            parcel.readString()
          )
        }

        override fun newArray(size: Int): Array<EpisodeWithSeasonNumAllOf?> {
          return arrayOfNulls(size)
        }
      }
  }
}
