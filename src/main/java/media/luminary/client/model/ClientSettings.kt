/*
 * Carries client settings parsed from JSON, here only image_cache_ttl, and parcels that value as
 * one Int that createFromParcel reads back.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ClientSettings(
  @Json(name = "image_cache_ttl")
  val imageCacheTtl: Int
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(imageCacheTtl)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<ClientSettings> {
    override fun createFromParcel(parcel: Parcel): ClientSettings {
      return ClientSettings(
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<ClientSettings?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ClientSettings> = Creator()
  }
}
