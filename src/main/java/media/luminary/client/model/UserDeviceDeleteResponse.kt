/*
 * Holds a device-deletion result (success flag and uuid) mapped from JSON by Moshi and lets it
 * travel in an Android Parcel; writeToParcel and Creator.createFromParcel must keep the same field
 * order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserDeviceDeleteResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "uuid") val uuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserDeviceDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): UserDeviceDeleteResponse {
            return UserDeviceDeleteResponse(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserDeviceDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDeviceDeleteResponse> = Creator()
    }
}
