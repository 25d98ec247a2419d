/*
 * Holds price, currency, trial and renewal fields parsed from JSON by Moshi, and makes them
 * Parcelable for passing between Android components. The Parcel constructor must read the eight
 * fields in the order writeToParcel writes them. BigDecimal prices and the renewal date go through
 * Serializable, and inTrialPeriod uses a flag-then-value pair so that null survives the round
 * trip.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal

data class Plan(
        @Json(name = "country")
        val country: String? = null,
        @Json(name = "currency")
        val currency: String? = null,
        @Json(name = "currency_symbol")
        val currencySymbol: String? = null,
        @Json(name = "final_price")
        val finalPrice: BigDecimal? = null,
        @Json(name = "in_trial_period")
        val inTrialPeriod: Boolean? = null,
        @Json(name = "renewal_date")
        val renewalDate: LocalDateTime? = null,
        @Json(name = "total_price")
        val totalPrice: BigDecimal? = null,
        @Json(name = "type")
        val type: String = ""
) : android.os.Parcelable {
    /**
     * The fifth argument undoes the two-int Boolean encoding, yielding null when the leading flag
     * is 0.
     */
    constructor(parcel: android.os.Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() != 0) { parcel.readInt() != 0 } else { null },
            parcel.readSerializable() as LocalDateTime?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readString()
    )

    override fun writeToParcel(parcel: android.os.Parcel, p1: Int) {
        with(parcel) {
            writeString(country)
            writeString(currency)
            writeString(currencySymbol)
            writeSerializable(finalPrice)
            // true writes 1 then 1, false writes 1 then 0, and null writes a single 0, because
            // Parcel has no nullable Boolean.
            writeInt(if (inTrialPeriod != null) 1 else 0)
            inTrialPeriod?.let { writeInt(if (it) 1 else 0) }
            writeSerializable(renewalDate)
            writeSerializable(totalPrice)
            writeString(type)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<Plan> {
            // Android calls this through the static CREATOR field to rebuild a Plan from a parcel.
            override fun createFromParcel(parcel: android.os.Parcel): Plan {
                return Plan(parcel)
            }

            override fun newArray(size: Int): Array<Plan?> {
                return arrayOfNulls(size)
            }
        }
    }
}
