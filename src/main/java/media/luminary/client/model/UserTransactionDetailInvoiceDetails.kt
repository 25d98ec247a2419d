/*
 * Holds four optional invoice amounts, mapped from JSON keys by Moshi's @Json names, and carries
 * them across Android Parcels. A Parcel stores no field names, so writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal

data class UserTransactionDetailInvoiceDetails(
    @Json(name = "chargeAmount") val chargeAmount: BigDecimal? = null,
    @Json(name = "discount") val discount: BigDecimal? = null,
    @Json(name = "referralDiscount") val referralDiscount: BigDecimal? = null,
    @Json(name = "taxAmount") val taxAmount: BigDecimal? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each BigDecimal is written as a Serializable, which also records null, so a missing amount
     * comes back as null rather than zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.chargeAmount)
        dest.writeSerializable(this.discount)
        dest.writeSerializable(this.referralDiscount)
        dest.writeSerializable(this.taxAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserTransactionDetailInvoiceDetails> = object : Parcelable.Creator<UserTransactionDetailInvoiceDetails> {
            override fun createFromParcel(source: Parcel): UserTransactionDetailInvoiceDetails {
                // Kotlin evaluates arguments left to right, so the four reads take the values in
                // the order they were written.
                return UserTransactionDetailInvoiceDetails(source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?,
                    source.readSerializable() as BigDecimal?)
            }

            override fun newArray(size: Int): Array<UserTransactionDetailInvoiceDetails?> {
                return arrayOfNulls(size)
            }

        }
    }

}
