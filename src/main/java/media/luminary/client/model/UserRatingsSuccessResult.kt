/*
 * Holds the success flag decoded from the success key, parcels it as an int and reads it back
 * through its CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserRatingsSuccessResult(
    @Json(name = "success") val success: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads back as true, matching the 1 for true and 0 for false that
     * writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
    }

    class Creator : Parcelable.Creator<UserRatingsSuccessResult> {
        override fun createFromParcel(parcel: Parcel) =
            UserRatingsSuccessResult(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserRatingsSuccessResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatingsSuccessResult> = UserRatingsSuccessResult.Creator()
    }
}
