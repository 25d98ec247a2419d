/*
 * Pairs an episode uuid with the library entry's own uuid, read from the JSON keys episode_uuid
 * and uuid, and parcels both fields as two strings.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserLibraryEpisode(
    @Json(name = "episode_uuid")
    val episodeUuid: String,
    @Json(name = "uuid")
    val uuid: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLibraryEpisode> = Creator()
    }

    class Creator : Parcelable.Creator<UserLibraryEpisode> {
        /**
         * Reads the strings in the order writeToParcel writes them; a null in either slot throws
         * NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel) = UserLibraryEpisode(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserLibraryEpisode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(episodeUuid)
        parcel.writeString(uuid)
    }
}
