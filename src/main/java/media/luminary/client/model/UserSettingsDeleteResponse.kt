/*
 * Carries the server's reply to deleting a user's settings: the resulting auto-download flag, a
 * success flag and the user's uuid, decoded by Moshi from the @Json keys. It is Parcelable,
 * flattening to two ints and a string in a fixed order that Creator must read back identically.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserSettingsDeleteResponse (
    @Json(name = "auto_download_new_episodes")
    val autoDownloadNewEpisodes: Boolean,

    @Json(name = "success")
    val success: Boolean,

    @Json(name = "user_uuid")
    val userUuid: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (autoDownloadNewEpisodes) 1 else 0)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(userUuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSettingsDeleteResponse> = Creator()
    }

    class Creator : Parcelable.Creator<UserSettingsDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): UserSettingsDeleteResponse {
            // The first int is the auto-download flag and the second is success; any non-zero
            // value reads as true.
            return UserSettingsDeleteResponse(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserSettingsDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
