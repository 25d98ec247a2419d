/*
 * Holds a login response with a required status string, an optional success string and an optional
 * User, decoded by Moshi and passed as a Parcelable. Both directions use the same order: status,
 * success, then an int presence marker followed by the user only when one exists.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserLoginResult(
        @Json(name = "status")
        val status: String,
        @Json(name = "success")
        val success: String? = null,
        @Json(name = "user")
        val user: User? = null
) : Parcelable {
    /**
     * The status read uses !!, so a parcel holding null there throws NullPointerException. Only a
     * nonzero marker makes User.CREATOR consume bytes; 0 yields a null user.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) as User else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(success)
        // Presence marker followed by the user itself
        if (user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            // Writing nothing after the 0 marker is what lets the reader skip User.CREATOR.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoginResult> = object : Parcelable.Creator<UserLoginResult> {
            override fun createFromParcel(parcel: Parcel): UserLoginResult {
                return UserLoginResult(parcel)
            }

            override fun newArray(size: Int): Array<UserLoginResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
