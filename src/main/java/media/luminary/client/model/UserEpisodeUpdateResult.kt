/*
 * Holds the outcome of an episode position update: the old and new positions, a success flag and
 * an identifier. Moshi maps it from JSON, and it is made Parcelable by writing and reading four
 * values in one fixed order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserEpisodeUpdateResult(
    @Json(name = "new_position")
    val newPosition: Int,
    @Json(name = "position")
    val position: Int,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "uuid")
    val uuid: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(newPosition)
        parcel.writeInt(position)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<UserEpisodeUpdateResult> {
        override fun createFromParcel(parcel: Parcel): UserEpisodeUpdateResult {
            // Both positions are plain ints, so reading them out of order would not fail but would
            // silently swap newPosition and position; the order must stay newPosition, position,
            // flag, uuid.
            return UserEpisodeUpdateResult(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserEpisodeUpdateResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEpisodeUpdateResult> = Creator()
    }

}
