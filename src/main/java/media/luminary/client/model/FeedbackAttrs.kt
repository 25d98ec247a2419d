/*
 * Holds a comment and email, named for JSON and written to a Parcel as two strings.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FeedbackAttrs(
        @Json(name = "comment")
        val comment: String,
        @Json(name = "email")
        val email: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackAttrs> = Creator()
    }

    /**
     * Zero, since no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes comment then email, and createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(email)
    }

    class Creator : Parcelable.Creator<FeedbackAttrs> {
        override fun createFromParcel(`in`: Parcel): FeedbackAttrs =
                FeedbackAttrs(comment = `in`.readString(),
                        email = `in`.readString())


        override fun newArray(size: Int): Array<FeedbackAttrs?> = arrayOfNulls(size)
    }
}
