/*
 * Describes a publisher parsed from JSON by Moshi, with five required fields and two optional
 * ones, and flattens it to a Parcel field by field in declaration order; the Creator reads the
 * fields back in that same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class Publisher(

    @Json(name = "created_at")
    val createdAt: LocalDateTime,

    @Json(name = "name")
    val name: String,

    @Json(name = "slug")
    val slug: String,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime,

    @Json(name = "uuid")
    val uuid: String,

    @Json(name = "deleted_at")
    val deletedAt: LocalDateTime? = null,

    @Json(name = "email")
    val email: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(createdAt)
        parcel.writeString(name)
        parcel.writeString(slug)
        parcel.writeSerializable(updatedAt)
        parcel.writeString(uuid)
        // deletedAt and email are the only nullable fields, and the Parcel write calls take null
        // directly, with no separate presence flag.
        parcel.writeSerializable(deletedAt)
        parcel.writeString(email)
    }

    class Creator : Parcelable.Creator<Publisher> {
        override fun createFromParcel(parcel: Parcel): Publisher {
            // Required fields use !! and non-null casts, so a Parcel holding null where a required
            // value belongs throws instead of building a Publisher; only the two trailing reads
            // stay nullable.
            return Publisher(
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime?,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Publisher?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Publisher> = Creator()
    }
}
