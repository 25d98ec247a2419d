package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * Represents metadata about an instance of the app on a device
 *
 * @property createdAt A timestamp of when the device was registered
 * @property deviceModel The model associated to the given device
 * @property deviceOs The operating system of the given device
 * @property deviceToken The token registered for the given device
 * @property deviceType The type of the given device
 * @property updatedAt A timestamp of when the device record was last updated
 * @property userUuid The UUID associated to the user
 * @property uuid The unique ID of this device record
 * @property deviceUuid The device UUID, if known
 * @constructor Creates a new data object based on the specified API reference
 */
data class UserDevice(
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "device_model") val deviceModel: String,
    @Json(name = "device_os") val deviceOs: String,
    @Json(name = "device_token") val deviceToken: String,
    @Json(name = "device_type") val deviceType: String,
    @Json(name = "updated_at") val updatedAt: LocalDateTime,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "device_uuid") val deviceUuid: String? = null,
) : Parcelable {

    /**
     * Fields go out in the same order Creator reads them back. Reordering or adding one here
     * without matching createFromParcel misaligns every later read. Timestamps travel as
     * Serializable objects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceOs)
        parcel.writeString(deviceToken)
        parcel.writeString(deviceType)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userUuid)
        parcel.writeString(uuid)
        // Only deviceUuid may be null. writeString accepts null, and createFromParcel reads it
        // without a null assertion.
        parcel.writeString(deviceUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserDevice> {
        /**
         * Each required String is asserted with !!, so a parcel missing one throws
         * NullPointerException rather than building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): UserDevice {
            return UserDevice(
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDevice> = Creator()
    }
}
