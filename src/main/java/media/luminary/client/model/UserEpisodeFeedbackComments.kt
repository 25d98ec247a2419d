/*
 * Wraps an optional feedback text for JSON and for Parcel transport, writing and reading back a
 * single nullable string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserEpisodeFeedbackComments(
    @Json(name = "content")
    val content: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, and readString in the Creator returns it as null, so a missing
        // content survives the round trip without a !! check.
        parcel.writeString(content)
    }

    class Creator : Parcelable.Creator<UserEpisodeFeedbackComments> {
        override fun createFromParcel(parcel: Parcel): UserEpisodeFeedbackComments {
            return UserEpisodeFeedbackComments(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserEpisodeFeedbackComments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEpisodeFeedbackComments> = Creator()
    }

}
