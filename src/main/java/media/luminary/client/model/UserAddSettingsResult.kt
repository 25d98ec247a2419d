/*
 * Holds a settings result with an auto-download flag, a success flag and a user uuid.
 * writeToParcel and the Creator must keep the same order, two ints and then a string, because
 * Parcel data carries no field names.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserAddSettingsResult(
        @Json(name = "auto_download_new_episodes")
        val autoDownloadNewEpisodes: Boolean,
        @Json(name = "success")
        val success: Boolean,
        @Json(name = "user_uuid")
        val userUuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each boolean is stored as an int, 1 or 0.
        parcel.writeInt(if (autoDownloadNewEpisodes) 1 else 0)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(userUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserAddSettingsResult> {
        override fun createFromParcel(parcel: Parcel): UserAddSettingsResult {
            // Both flags are plain ints, so swapping these two reads would silently exchange
            // autoDownloadNewEpisodes and success. userUuid must be non-null or the !! throws.
            return UserAddSettingsResult(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserAddSettingsResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddSettingsResult> = Creator()
    }

}
