/*
 * Describes a user as listed in a referral, with email, names and two status flags. It is parsed
 * from JSON through the @Json names and passed through Parcels by a Creator that mirrors
 * writeToParcel field for field.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserInReferral(
    @Json(name = "email")
    val email: String,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "is_on_boarded")
    val isOnBoarded: Boolean,
    @Json(name = "is_subscribed")
    val isSubscribed: Boolean,
    @Json(name = "last_name")
    val lastName: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        // Both flags are written as 1 or 0 between firstName and lastName, and the Creator reads
        // them with != 0 at the same two positions.
        parcel.writeInt(if (isOnBoarded) 1 else 0)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        parcel.writeString(lastName)
    }

    class Creator : Parcelable.Creator<UserInReferral> {
        override fun createFromParcel(parcel: Parcel): UserInReferral {
            // All three strings are non-null, so a null read from the Parcel stops construction
            // with a NullPointerException from !!.
            return UserInReferral(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInReferral?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInReferral> = Creator()
    }

}
