/*
 * Holds one referral record, with Moshi mapping each property to its snake_case JSON key, and lets
 * it travel inside an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. Both timestamps go through Java serialization. The optional nested
 * user is preceded by an int flag.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class UserReferral(

    @Json(name = "created_at")
    val createdAt: LocalDateTime,

    @Json(name = "referer_uuid")
    val refererUuid: String,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime,

    @Json(name = "user_uuid")
    val userUuid: String,

    @Json(name = "uuid")
    val uuid: String,

    @Json(name = "user")
    val user: UserInReferral? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReferral> = object : Parcelable.Creator<UserReferral> {
            override fun createFromParcel(source: Parcel): UserReferral {
                // Each string read uses !!, which throws if that slot held null, so this reader
                // only fits parcels laid out by writeToParcel below.
                return UserReferral(
                    createdAt = source.readSerializable() as LocalDateTime,
                    refererUuid = source.readString()!!,
                    updatedAt = source.readSerializable() as LocalDateTime,
                    userUuid = source.readString()!!,
                    uuid = source.readString()!!,
                    user = (if (source.readInt() != 0) UserInReferral.CREATOR.createFromParcel(source) else null)
                )
            }

            // The array starts out all null for the caller to fill.
            override fun newArray(size: Int): Array<UserReferral?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.createdAt)
        dest.writeString(this.refererUuid)
        dest.writeSerializable(this.updatedAt)
        dest.writeString(this.userUuid)
        dest.writeString(this.uuid)
        // Flag 1 means the user's own parcel data follows and is read back by
        // UserInReferral.CREATOR; flag 0 means nothing follows and user comes back as null.
        if (this.user != null) {
            dest.writeInt(1)
            this.user.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

    }

}
