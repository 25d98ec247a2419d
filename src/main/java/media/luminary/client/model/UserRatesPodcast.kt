/*
 * Carries a podcast UUID, mapped by Moshi from the podcast_uuid key, and parcels it as a single
 * string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserRatesPodcast(
    @Json(name = "podcast_uuid") val podcastUuid: String
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel writes; the !! makes a null entry throw rather
     * than yield a null UUID.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(podcastUuid)
    }

    class Creator : Parcelable.Creator<UserRatesPodcast> {
        override fun createFromParcel(parcel: Parcel) = UserRatesPodcast(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserRatesPodcast>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatesPodcast> = UserRatesPodcast.Creator()
    }
}
