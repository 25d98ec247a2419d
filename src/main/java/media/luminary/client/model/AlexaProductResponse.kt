/*
 * Carries one optional product id from JSON and parcels it as a single string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AlexaProductResponse(
    @Json(name = "alexa_inskill_product_id") val alexaInskillProductId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlexaProductResponse> {
            override fun createFromParcel(parcel: Parcel): AlexaProductResponse {
                return AlexaProductResponse(
                    alexaInskillProductId = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<AlexaProductResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alexaInskillProductId)
    }
}
