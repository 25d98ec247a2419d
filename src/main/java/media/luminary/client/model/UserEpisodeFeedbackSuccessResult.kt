/*
 * Carries a success flag and an identifier returned for a feedback call, parsed by Moshi and
 * passed between Android components as a Parcelable whose Creator reads the fields in write order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserEpisodeFeedbackSuccessResult (
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "uuid")
    val uuid: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and the Creator treats any non-zero int as true, so the
        // boolean must keep this slot before the uuid string.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<UserEpisodeFeedbackSuccessResult> {
        override fun createFromParcel(parcel: Parcel): UserEpisodeFeedbackSuccessResult {
            return UserEpisodeFeedbackSuccessResult(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserEpisodeFeedbackSuccessResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEpisodeFeedbackSuccessResult> = Creator()
    }

}
