/*
 * Carries an optional email and an optional success flag, read from JSON by Moshi and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must stay in the
 * same order: first the email string, then the encoding of success.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AccountFeedbackResponse(
    @Json(name = "email") val email: String? = null,
    @Json(name = "success") val success: Boolean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountFeedbackResponse> {
            override fun createFromParcel(parcel: Parcel): AccountFeedbackResponse {
                return AccountFeedbackResponse(
                    email = parcel.readString(),
                    success = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }
            override fun newArray(size: Int): Array<AccountFeedbackResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        // Nullable boolean: a presence flag, followed by the value only when present
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

    }
}
