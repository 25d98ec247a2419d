/*
 * Records whether a price change for a product was confirmed, parsed from JSON by Moshi and passed
 * between components as a Parcelable.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class PriceChange(

    @Json(name = "has_confirmed_price_change")
    val hasConfirmedPriceChange: Boolean? = null,

    @Json(name = "product_id")
    val productId: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes two ints: a presence flag, then the value only when present, so
        // true writes 1,1, false writes 1,0 and null writes just 0.
        parcel.writeInt(if (hasConfirmedPriceChange != null) 1 else 0)
        if (hasConfirmedPriceChange != null) {
            parcel.writeInt((if (hasConfirmedPriceChange) 1 else 0))
        }
        parcel.writeString(productId)
    }

    class Creator : Parcelable.Creator<PriceChange> {
        override fun createFromParcel(parcel: Parcel): PriceChange {
            // Arguments evaluate left to right, so the flag, the optional value and then productId
            // are read in the order they were written.
            return PriceChange(
                if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PriceChange?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceChange> = Creator()
    }
}
