/*
 * Pairs a required code with an optional list of answer objects, and parcels the list as a
 * presence flag, then a count, then each element in turn. Reading mirrors that layout, rebuilding
 * the list through the element type's CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.ArrayList

data class UserRatingAttrsRatings(
    @Json(name = "code") val code: String,
    @Json(name = "rating_answers") val ratingAnswers: List<UserRatingAttrsRatingsRatingAnswers>? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            ArrayList<UserRatingAttrsRatingsRatingAnswers>().apply {
                // The count is read once, when the range is built; a count of 0 gives the empty
                // range 1..0, so an empty list comes back empty rather than null.
                for (i in 1..parcel.readInt()) {
                    add(UserRatingAttrsRatingsRatingAnswers.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)

        if (null != ratingAnswers) {
            parcel.writeInt(1)
            parcel.writeInt(ratingAnswers.size)
            ratingAnswers.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<UserRatingAttrsRatings> {
        override fun createFromParcel(parcel: Parcel) =
            UserRatingAttrsRatings(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserRatingAttrsRatings>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRatingAttrsRatings> = UserRatingAttrsRatings.Creator()
    }
}
