/*
 * Models a user's settings record, whose properties Moshi maps from the snake_case JSON keys in
 * the @Json annotations, and makes it Parcelable so it can pass between Android components.
 * writeToParcel and Creator must stay in step: the boolean goes as an int, both timestamps as
 * Serializable objects, then the uuid string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class UserSetting (
    @Json(name = "auto_download_new_episodes")
    val autoDownloadNewEpisodes: Boolean,

    @Json(name = "created_at")
    val createdAt: LocalDateTime,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime,

    @Json(name = "user_uuid")
    val userUuid: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (autoDownloadNewEpisodes) 1 else 0)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userUuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSetting> = Creator()
    }

    class Creator : Parcelable.Creator<UserSetting> {
        override fun createFromParcel(parcel: Parcel): UserSetting {
            // Reads back in the write order, so swapping the two reads would swap createdAt and
            // updatedAt; a null uuid string throws here.
            return UserSetting(
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserSetting?> {
            return arrayOfNulls(size)
        }
    }
}
