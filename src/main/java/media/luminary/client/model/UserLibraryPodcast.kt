/*
 * Pairs a podcast uuid with the library entry's own uuid, read from the JSON keys podcast_uuid and
 * uuid, and parcels both fields as two strings.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserLibraryPodcast(
    @Json(name = "podcast_uuid")
    val podcastUuid: String,
    @Json(name = "uuid")
    val uuid: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLibraryPodcast> = Creator()
    }

    class Creator : Parcelable.Creator<UserLibraryPodcast> {
        /**
         * Reads podcastUuid then uuid, matching writeToParcel's order; a null in either slot
         * throws NullPointerException through !!.
         */
        override fun createFromParcel(parcel: Parcel) = UserLibraryPodcast(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserLibraryPodcast?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(podcastUuid)
        parcel.writeString(uuid)
    }
}
