/*
 * Holds one feedback entry, mapped from JSON by Moshi through the @Json names, and sends it
 * between Android components as a Parcelable. writeToParcel flattens the six fields in a fixed
 * order, and the nested Creator, published as CREATOR, rebuilds them in that same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class UserEpisodeFeedback (
    @Json(name = "content")
    val content: String,
    @Json(name = "created_at")
    val createdAt: LocalDateTime,
    @Json(name = "episode_uuid")
    val episodeUuid: String,
    @Json(name = "updated_at")
    val updatedAt: LocalDateTime,
    @Json(name = "user_uuid")
    val userUuid: String,
    @Json(name = "uuid")
    val uuid: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // The two LocalDateTime values go through Java serialization, so the Creator must cast
        // them back from readSerializable at the same positions.
        parcel.writeSerializable(createdAt)
        parcel.writeString(episodeUuid)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userUuid)
        parcel.writeString(uuid)
    }

    class Creator : Parcelable.Creator<UserEpisodeFeedback> {
        override fun createFromParcel(parcel: Parcel): UserEpisodeFeedback {
            // Arguments follow the exact write order; every field is non-null, so a null string
            // read back fails the !! with a NullPointerException.
            return UserEpisodeFeedback(
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserEpisodeFeedback?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEpisodeFeedback> = Creator()
    }

}
