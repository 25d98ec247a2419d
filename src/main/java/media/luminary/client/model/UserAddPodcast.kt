/*
 * Carries a podcast uuid, named podcast_uuid in JSON, and parcels it as a single string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserAddPodcast(
       @Json(name = "podcast_uuid")
       val podcastUuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(podcastUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserAddPodcast> {
        override fun createFromParcel(parcel: Parcel): UserAddPodcast {
            // The single string is read back as non-null, so a parcel written with null at that
            // position throws a NullPointerException.
            return UserAddPodcast(
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserAddPodcast?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddPodcast> = Creator()
    }

}
