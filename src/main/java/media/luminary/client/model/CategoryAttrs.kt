/*
 * Wraps the single category UUID, sent as category_uuid in JSON, and parcels it as one string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CategoryAttrs(
  @Json(name = "category_uuid")
  val categoryUuid: String
): Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(categoryUuid)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<CategoryAttrs> {
    override fun createFromParcel(parcel: Parcel): CategoryAttrs {
      return CategoryAttrs(
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<CategoryAttrs?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CategoryAttrs> = Creator()
  }
}
