/*
 * Holds one content record decoded from JSON, with Moshi mapping snake_case keys to fields, and
 * lets it pass between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Nullable numbers and nested
 * objects are preceded by an int flag: 1 means present, 0 means absent.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class ContentItem(
    @Json(name = "bucket_uuid") val bucketUuid: String,
    @Json(name = "display_image_url") val displayImageUrl: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "is_exclusive") val isExclusive: Boolean,
    @Json(name = "item_type") val itemType: String,
    val uuid: String,
    @Json(name = "created_at") val createdAt: LocalDateTime? = null,
    val description: String? = null,
    val filesize: Long? = null,
    @Json(name = "media_url") val mediaUrl: String? = null,
    val publisher: Publisher? = null,
    @Json(name = "released_at") val releasedAt: LocalDateTime? = null,
    val runtime: Long? = null,
    val season: Season? = null,
    val slug: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    @Json(name = "updated_at") val updatedAt: LocalDateTime? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Write order must match the constructor argument order in createFromParcel, so adding or
     * moving a field means changing both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucketUuid)
        parcel.writeString(displayImageUrl)
        parcel.writeString(imageUrl)
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (isExclusive) 1 else 0)
        parcel.writeString(itemType)
        parcel.writeString(uuid)
        // A null date is written as a null marker, which readSerializable returns as null, so no
        // presence flag is needed.
        parcel.writeSerializable(createdAt)
        parcel.writeString(description)
        // For example, a filesize of 2048 writes 1 then 2048, while null writes only 0, so the
        // reader skips readLong.
        filesize?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(mediaUrl)
        // The nested publisher is written inline after its flag and read back by Publisher.CREATOR
        // at the same position.
        publisher?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeSerializable(releasedAt)
        runtime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        season?.let { parcel.writeInt(1); it.writeToParcel(parcel, 0) } ?: parcel.writeInt(0)
        parcel.writeString(slug)
        parcel.writeString(subtitle)
        parcel.writeString(title)
        parcel.writeSerializable(updatedAt)
    }

    class Creator : Parcelable.Creator<ContentItem> {
        /**
         * Arguments are positional and consume the parcel in write order. The first six strings
         * use !!, so a null value there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ContentItem = ContentItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as LocalDateTime?,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) Publisher.CREATOR.createFromParcel(parcel) as Publisher else null,
            parcel.readSerializable() as LocalDateTime?,
            if (parcel.readInt() != 0) parcel.readLong() else null,
            if (parcel.readInt() != 0) Season.CREATOR.createFromParcel(parcel) as Season else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as LocalDateTime?,
        )

        override fun newArray(size: Int): Array<ContentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItem> = Creator()
    }
}
