/*
 * Wraps an optional UserRatingAttrsRatings under the ratings key and parcels it behind an int
 * flag, so a null value survives the round trip.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserRatingAttrs(
    @Json(name = "ratings") val ratings: UserRatingAttrsRatings? = null
) : Parcelable {
    /**
     * A 0 flag means no nested object was written, so nothing more is read; any other value hands
     * the rest of the parcel to the nested creator.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UserRatingAttrsRatings.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ratings != null) {
            parcel.writeInt(1)
            ratings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UserRatingAttrs> {
        override fun createFromParcel(parcel: Parcel) =
            UserRatingAttrs(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserRatingAttrs>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatingAttrs> = UserRatingAttrs.Creator()
    }
}
