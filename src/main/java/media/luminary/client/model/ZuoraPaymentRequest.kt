/*
 * Describes a payment request made of a billing contact, a currency, an AdyenPaymentMethod and a
 * return URL. It is named for JSON through Moshi @Json and passed through Android Parcels. Nested
 * objects write themselves inline, so the reader must call their creators at the same points.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ZuoraPaymentRequest(
    @Json(name = "billToContact") val billToContact: BillingContact,
    @Json(name = "currency") val currency: String,
    @Json(name = "paymentInfo") val paymentInfo: AdyenPaymentMethod,
    @Json(name = "returnUrl") val returnUrl: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        billToContact.writeToParcel(dest, 0)
        dest.writeString(currency)
        paymentInfo.writeToParcel(dest, 0)
        dest.writeString(returnUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraPaymentRequest> = object : Parcelable.Creator<ZuoraPaymentRequest> {
            override fun createFromParcel(source: Parcel): ZuoraPaymentRequest {
                // Reads go in the order contact, currency, payment method, return URL, matching
                // writeToParcel. The !! calls rely on currency and returnUrl being non-null when
                // written.
                return ZuoraPaymentRequest(parcelableCreator<BillingContact>().createFromParcel(source),
                    source.readString()!!,
                    AdyenPaymentMethod.CREATOR.createFromParcel(source),
                    source.readString()!!)
            }

            override fun newArray(size: Int): Array<ZuoraPaymentRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
