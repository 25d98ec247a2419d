/*
 * Holds the same five device strings and JSON keys as DeviceAttrs in a separate type, and is
 * Parcelable with the same parcel layout. The five values go into the parcel in declaration order,
 * and Creator rebuilds the object by reading them back in that order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DeviceAttrsPut(
        @Json(name = "device_model") val deviceModel: String,
        @Json(name = "device_os") val deviceOs: String,
        @Json(name = "device_token") val deviceToken: String,
        @Json(name = "device_type") val deviceType: String,
        @Json(name = "device_uuid") val deviceUuid: String
) : Parcelable {

    /**
     * Reordering these writes without changing createFromParcel to match would assign each string
     * to the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceModel)
        parcel.writeString(deviceOs)
        parcel.writeString(deviceToken)
        parcel.writeString(deviceType)
        parcel.writeString(deviceUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceAttrsPut> {
        override fun createFromParcel(parcel: Parcel): DeviceAttrsPut {
            return DeviceAttrsPut(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * Returns an array of null slots sized for the platform to fill.
         */
        override fun newArray(size: Int): Array<DeviceAttrsPut?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceAttrsPut> = Creator()
    }
}
