/*
 * Holds one category record that Moshi maps from snake_case JSON keys, and lets it travel between
 * Android components as a Parcelable. The parcel has no field names, so writeToParcel and
 * Creator.createFromParcel must stay in the same order and use the same types. The three
 * timestamps go through Java serialization and the other properties are written as strings.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class Category(
  @Json(name = "created_at")
  val createdAt: LocalDateTime? = null,
  @Json(name = "deleted_at")
  val deletedAt: LocalDateTime? = null,
  @Json(name = "image_uri")
  val imageUri: String? = null,
  @Json(name = "image_url")
  val imageUrl: String? = null,
  @Json(name = "name")
  val name: String? = null,
  @Json(name = "parent_uuid")
  val parentUuid: String? = null,
  @Json(name = "slug")
  val slug: String? = null,
  @Json(name = "updated_at")
  val updatedAt: LocalDateTime? = null,
  @Json(name = "uuid")
  val uuid: String? = null
): Parcelable {
  /**
   * This write order is what createFromParcel reads back, so adding or reordering a property needs
   * the same change there.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(createdAt)
    parcel.writeSerializable(deletedAt)
    parcel.writeString(imageUri)
    parcel.writeString(imageUrl)
    parcel.writeString(name)
    parcel.writeString(parentUuid)
    parcel.writeString(slug)
    parcel.writeSerializable(updatedAt)
    parcel.writeString(uuid)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Category> {
    override fun createFromParcel(parcel: Parcel): Category {
      // The arguments are positional and follow the write order: serializable, serializable, five
      // strings, serializable, then string.
      return Category(
        parcel.readSerializable() as LocalDateTime?,
        parcel.readSerializable() as LocalDateTime?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Category?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Category> = Creator()
  }
}
