/*
 * Groups an optional thumbs-down Rating and an optional thumbs-up Rating, mapped from JSON and
 * sent through Android Parcels. writeToParcel emits thumbsDown and then thumbsUp, each after its
 * marker. createFromParcel reads each marker before deciding whether to delegate to
 * Rating.CREATOR, so both methods must keep the same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Ratings(
        @Json(name = "thumbs_down")
        val thumbsDown: Rating? = null,

        @Json(name = "thumbs_up")
        val thumbsUp: Rating? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested rating is preceded by a presence marker (1 = present, 0 = null)
        if (thumbsDown != null) {
            parcel.writeInt(1)
            // Rating writes its own fields inline at this point, so Rating.CREATOR must consume
            // exactly what it writes for the next marker to line up.
            thumbsDown.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (thumbsUp != null) {
            parcel.writeInt(1)
            thumbsUp.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Ratings> {
        override fun createFromParcel(parcel: Parcel): Ratings {
            return Ratings(
                    if (parcel.readInt() != 0) Rating.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) Rating.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<Ratings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ratings> = Creator()
    }

}
