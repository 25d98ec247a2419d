/*
 * Models a user's rating of a podcast as Moshi decodes it, with every field optional, and parcels
 * it field by field. The private constructor reads values in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.LocalDateTime

data class UserRating(
    @Json(name = "created_at") val createdAt: LocalDateTime? = null,
    @Json(name = "podcast_uuid") val podcastUuid: String? = null,
    @Json(name = "ratings") val ratings: Rating? = null,
    @Json(name = "updated_at") val updatedAt: LocalDateTime? = null,
    @Json(name = "user_uuid") val userUuid: String? = null
) : Parcelable {
    /**
     * Timestamps travel as Serializable objects; a null written by writeSerializable comes back as
     * null through the cast to LocalDateTime?.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else Rating.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(podcastUuid)
        // Writes a presence flag before the nested rating: 1 followed by its fields, or 0 alone,
        // which the constructor checks before calling Rating.CREATOR.
        if (ratings != null) {
            parcel.writeInt(1)
            ratings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(updatedAt)
        parcel.writeString(userUuid)
    }

    class Creator : Parcelable.Creator<UserRating> {
        override fun createFromParcel(parcel: Parcel) =
            UserRating(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UserRating>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRating> = UserRating.Creator()
    }
}
