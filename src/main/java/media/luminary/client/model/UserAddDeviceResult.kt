/*
 * Holds a device registration result made of a success flag and a uuid, parcelled in field order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserAddDeviceResult(
        @Json(name = "success")
        val success: Boolean,
        @Json(name = "uuid")
        val uuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false; the Creator treats any
        // non-zero int as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserAddDeviceResult> {
        override fun createFromParcel(parcel: Parcel): UserAddDeviceResult {
            // The values are read in the order they were written. uuid is non-null, so a null
            // string at that position throws.
            return UserAddDeviceResult(
                    parcel.readInt() != 0,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserAddDeviceResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAddDeviceResult> = Creator()
    }

}
