/*
 * Wraps one episode uuid as a JSON field and parcels it as a single string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AddEpisodeAttrs(
    @Json(name = "episode_uuid") val episodeUuid: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddEpisodeAttrs> {
            override fun createFromParcel(parcel: Parcel): AddEpisodeAttrs {
                return AddEpisodeAttrs(
                    episodeUuid = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AddEpisodeAttrs?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(episodeUuid)
    }

}
