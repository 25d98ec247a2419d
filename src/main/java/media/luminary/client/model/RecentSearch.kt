/*
 * Records one past search keyword with its timestamp and the owning user's uuid, read from JSON
 * and carried through Parcels. The fields are written and read in the order createdAt, keyword,
 * userUuid. Every property is non-null, so the read side casts the timestamp without a nullable
 * type.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class RecentSearch(
        @Json(name = "created_at")
        val createdAt: LocalDateTime,

        @Json(name = "keyword")
        val keyword: String,

        @Json(name = "user_uuid")
        val userUuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(keyword)
        parcel.writeString(userUuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecentSearch> {
        override fun createFromParcel(parcel: Parcel): RecentSearch {
            // Reads must follow the write order: the serialized timestamp first, then the keyword,
            // then the user uuid.
            return RecentSearch(
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<RecentSearch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentSearch> = Creator()
    }

}
