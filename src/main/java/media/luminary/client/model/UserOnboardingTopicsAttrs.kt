/*
 * Carries one onboarding topic's code, description and numeric id, mapped from JSON keys by Moshi,
 * across Android components through a Parcel, with writeToParcel and Creator.createFromParcel
 * handling the fields in the same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserOnboardingTopicsAttrs(
  @Json(name="code") val code: String? = null,
  @Json(name="description") val description: String? = null,
  @Json(name="id") val id: Int? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(description)
    // Int cannot encode null, so a 1/0 flag comes first: id = 7 writes 1 then 7, while null writes
    // only 0.
    if (id != null) {
      parcel.writeInt(1)
      parcel.writeInt(id)
    } else {
      parcel.writeInt(0)
    }
  }

  /** This is used to regenerate the object.
   * All Parcelables must have a CREATOR that implements these two methods
   */
  class Creator : Parcelable.Creator<UserOnboardingTopicsAttrs> {
    override fun createFromParcel(parcel: Parcel) = UserOnboardingTopicsAttrs(
      parcel.readString(),
      parcel.readString(),
      if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun newArray(size: Int) = arrayOfNulls<UserOnboardingTopicsAttrs>(size)
  }

  companion object {
    @JvmField val CREATOR = Creator()
  }
}
