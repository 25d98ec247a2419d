/*
 * Holds five required strings that Moshi reads and writes under the exact key names shown, and
 * parcels them as five strings. Reading and writing use the same field order, so adding or moving
 * a field means changing both methods at the same position.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AdyenPaymentMethod(
    @Json(name = "encryptedCardNumber") val encryptedCardNumber: String,
    @Json(name = "encryptedExpiryMonth") val encryptedExpiryMonth: String,
    @Json(name = "encryptedExpiryYear") val encryptedExpiryYear: String,
    @Json(name = "encryptedSecurityCode") val encryptedSecurityCode: String,
    @Json(name = "type") val type: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdyenPaymentMethod> {
            override fun createFromParcel(parcel: Parcel): AdyenPaymentMethod {
                return AdyenPaymentMethod(
                    encryptedCardNumber = parcel.readString()!!,
                    encryptedExpiryMonth = parcel.readString()!!,
                    encryptedExpiryYear = parcel.readString()!!,
                    encryptedSecurityCode = parcel.readString()!!,
                    type = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AdyenPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptedCardNumber)
        parcel.writeString(encryptedExpiryMonth)
        parcel.writeString(encryptedExpiryYear)
        parcel.writeString(encryptedSecurityCode)
        parcel.writeString(type)
    }
}
