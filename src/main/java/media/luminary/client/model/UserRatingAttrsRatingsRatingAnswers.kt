/*
 * Holds one optional answer code from the code key and parcels it as a single nullable string, so
 * UserRatingAttrsRatings can write and read a list of them in sequence.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserRatingAttrsRatingsRatingAnswers(
    @Json(name = "code") val code: String? = null
) : Parcelable {
    /**
     * writeString accepts null and readString returns it, so a missing code stays null without a
     * separate flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    class Creator : Parcelable.Creator<UserRatingAttrsRatingsRatingAnswers> {
        override fun createFromParcel(parcel: Parcel) =
            UserRatingAttrsRatingsRatingAnswers(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserRatingAttrsRatingsRatingAnswers>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatingAttrsRatingsRatingAnswers> =
            UserRatingAttrsRatingsRatingAnswers.Creator()
    }
}
