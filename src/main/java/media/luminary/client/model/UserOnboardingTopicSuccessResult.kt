/*
 * Holds a boolean success flag and a user uuid from JSON, parcelled as an int followed by a string
 * and rebuilt in that order through CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class UserOnboardingTopicSuccessResult(
        @Json(name = "success")
        val success: Boolean,
        @Json(name = "user_uuid")
        val userUuid: String
) : Parcelable {
    /**
     * Any nonzero int reads as true. The uuid read uses !!, so a null in that slot throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0 so the constructor's nonzero test restores it exactly.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(userUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOnboardingTopicSuccessResult> = object : Parcelable.Creator<UserOnboardingTopicSuccessResult> {
            override fun createFromParcel(parcel: Parcel): UserOnboardingTopicSuccessResult {
                return UserOnboardingTopicSuccessResult(parcel)
            }

            override fun newArray(size: Int): Array<UserOnboardingTopicSuccessResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
