/*
 * Pairs invoice details with their transaction and parcels the pair by delegating to each part's
 * own writer and creator. The details are written first and the transaction second, back to back
 * in one parcel.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserTransactionDetail (
        @Json(name = "invoice_details")
        val invoiceDetails: UserTransactionDetailInvoiceDetails,

        @Json(name = "transaction")
        val transaction: UserTransaction
) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
                invoiceDetails.writeToParcel(dest, 0)
                transaction.writeToParcel(dest, 0)
        }

        companion object {
                @JvmField
                val CREATOR : Parcelable.Creator<UserTransactionDetail> = object : Parcelable.Creator<UserTransactionDetail> {
                        // Nothing marks where the first part ends, so each nested creator must
                        // consume exactly what its writeToParcel produced, in the same order as
                        // writeToParcel above. Otherwise the transaction read starts at the wrong
                        // position.
                        override fun createFromParcel(parcel: Parcel) : UserTransactionDetail {
                                val invoiceDetails = UserTransactionDetailInvoiceDetails.CREATOR.createFromParcel(parcel)
                                val transaction = UserTransaction.CREATOR.createFromParcel(parcel)
                                return UserTransactionDetail(invoiceDetails, transaction)
                        }
                        override fun newArray(size: Int): Array<UserTransactionDetail?> = arrayOfNulls(size)
                }
        }
}
