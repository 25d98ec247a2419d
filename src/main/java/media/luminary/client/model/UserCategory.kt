/*
 * Represents a user's association with a category, with timestamps decoded as LocalDateTime, and
 * carries it through an Android Parcel. The write and read methods mirror each other field by
 * field. Dates travel as Serializable objects. The optional nested Category is flagged 1/0 and
 * then handed to Category's own parcel code.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class UserCategory(
    // The UUID of the category this is an association for.
    @Json(name = "category_uuid") val categoryUuid: String,
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "updated_at") val updatedAt: LocalDateTime,
    @Json(name = "user_uuid") val userUuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "category") val category: Category? = null,
    @Json(name = "deleted_at") val deletedAt: LocalDateTime? = null,
    @Json(name = "parent_uuid") val parentUuid: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(categoryUuid)
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
        writeString(userUuid)
        writeString(uuid)
        // The flag lets the reader skip Category.CREATOR entirely when no category was attached.
        if (category != null) {
            writeInt(1)
            category.writeToParcel(this, 0)
        } else {
            writeInt(0)
        }
        // deletedAt may be null; writeSerializable records that, and the reader casts it back to
        // the nullable type.
        writeSerializable(deletedAt)
        writeString(parentUuid)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserCategory> = object :
            Parcelable.Creator<UserCategory> {
            override fun newArray(size: Int): Array<UserCategory?> = arrayOfNulls(size)

            // The required strings are asserted non-null with !!, so a parcel holding null in
            // those positions throws instead of building an object.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                UserCategory(
                    categoryUuid = readString()!!,
                    createdAt = readSerializable() as LocalDateTime,
                    updatedAt = readSerializable() as LocalDateTime,
                    userUuid = readString()!!,
                    uuid = readString()!!,
                    category = if (readInt() != 0) Category.CREATOR.createFromParcel(this) as Category else null,
                    deletedAt = readSerializable() as LocalDateTime?,
                    parentUuid = readString()
                )
            }
        }
    }
}
