/*
 * Holds one transaction record that Moshi decodes from JSON, and lets it cross Android component
 * boundaries as a Parcelable. The @Json annotations map the snake_case JSON keys onto the
 * properties. writeToParcel and CREATOR form a matched pair: the writer emits all seventeen fields
 * in declaration order, and createFromParcel reads them back in that same order to rebuild the
 * object.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * The first four properties are non-null and have no default, while every later property is
 * nullable and defaults to null.
 */
data class UserTransaction (
        @Json(name = "platform")
        val platform: String,

        @Json(name = "type")
        val type: String,

        @Json(name = "user_uuid")
        val userUuid: String,

        @Json(name = "uuid")
        val uuid: String,

        @Json(name = "admin_uuid")
        val adminUuid: String? = null,

        @Json(name = "adyen_psp_reference_id")
        val adyenPspReferenceId: String? = null,

        @Json(name = "adyen_recurring_reference_id")
        val adyenRecurringReferenceId: String? = null,

        @Json(name = "card_expiry")
        val cardExpiry: String? = null,

        @Json(name = "card_type")
        val cardType: String? = null,

        @Json(name = "created_at")
        val createdAt: LocalDateTime? = null,

        @Json(name = "currency")
        val currency: String? = null,

        @Json(name = "error")
        val error: String? = null,

        @Json(name = "last_four_numbers")
        val lastFourNumbers: String? = null,

        @Json(name = "price")
        val price: BigDecimal? = null,

        @Json(name = "promo_code")
        val promoCode: String? = null,

        @Json(name = "updated_at")
        val updatedAt: LocalDateTime? = null,

        @Json(name = "zuora_invoice_id")
        val zuoraInvoiceId: String? = null
) : Parcelable {
        /**
         * Returns 0 because no field is a file descriptor that needs special marshalling.
         */
        override fun describeContents(): Int = 0

        /**
         * The order of these writes is the parcel format. Each write must line up with the
         * constructor argument at the same position in createFromParcel, so adding, removing or
         * reordering a field means changing both places together. writeString accepts null, so the
         * optional strings are written as they are.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(platform)
                dest.writeString(type)
                dest.writeString(userUuid)
                dest.writeString(uuid)
                dest.writeString(adminUuid)
                dest.writeString(adyenPspReferenceId)
                dest.writeString(adyenRecurringReferenceId)
                dest.writeString(cardExpiry)
                dest.writeString(cardType)
                // The timestamps and the price go through Java serialization rather than a string
                // form. writeSerializable also carries null, which readSerializable returns as
                // null.
                dest.writeSerializable(createdAt)
                dest.writeString(currency)
                dest.writeString(error)
                dest.writeString(lastFourNumbers)
                dest.writeSerializable(price)
                dest.writeString(promoCode)
                dest.writeSerializable(updatedAt)
                dest.writeString(zuoraInvoiceId)
        }

        companion object {
                @JvmField
                val CREATOR : Parcelable.Creator<UserTransaction> = object : Parcelable.Creator<UserTransaction> {
                        // Reads by position with no field tags. The !! on the first four strings
                        // throws NullPointerException if a parcel holds null there, which matches
                        // their non-null types. The casts restore the concrete types from the
                        // Serializable that readSerializable returns.
                        override fun createFromParcel(parcel: Parcel) = UserTransaction(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as LocalDateTime?,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readSerializable() as BigDecimal?,
                                parcel.readString(),
                                parcel.readSerializable() as LocalDateTime?,
                                parcel.readString()
                        )
                        // Used when the framework unparcels arrays of this type, and every slot
                        // starts as null.
                        override fun newArray(size: Int): Array<UserTransaction?> = arrayOfNulls(size)
                }
        }
}
