/*
 * Holds a subscription plan's country, currency, prices, trial state and renewal date as read from
 * JSON by Moshi, and lets it travel inside an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel carries no
 * field names. Every field except type may be null.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class CurrentPlan(
        @Json(name = "country") val country: String? = null,
        @Json(name = "currency") val currency: String? = null,
        @Json(name = "currency_symbol") val currencySymbol: String? = null,
        @Json(name = "final_price") val finalPrice: BigDecimal? = null,
        @Json(name = "in_trial_period") val inTrialPeriod: Boolean? = null,
        @Json(name = "renewal_date") val renewalDate: LocalDateTime? = null,
        @Json(name = "total_price") val totalPrice: BigDecimal? = null,
        @Json(name = "type") val type: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeString(currencySymbol)
        // A null BigDecimal or LocalDateTime goes through writeSerializable as null and is read
        // back as null by the matching cast.
        parcel.writeSerializable(finalPrice)
        // A presence flag precedes the value of the nullable boolean
        if (inTrialPeriod != null) {
            parcel.writeInt(1)
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single
            // 0. The reader consumes the second int only when the first is non-zero.
            parcel.writeInt(if (inTrialPeriod) 1 else 0)
        } else parcel.writeInt(0)
        parcel.writeSerializable(renewalDate)
        parcel.writeSerializable(totalPrice)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CurrentPlan> {
        override fun createFromParcel(parcel: Parcel): CurrentPlan {
            // Reads back in the write order. Since type was written from a non-null value, the
            // final !! holds for parcels that this class wrote.
            return CurrentPlan(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readSerializable() as LocalDateTime?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrentPlan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentPlan> = Creator()
    }
}
