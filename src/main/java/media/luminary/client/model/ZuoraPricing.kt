/*
 * Pairs a currency string with a BigDecimal price, for JSON through Moshi @Json names and for
 * transfer in an Android Parcel.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal

data class ZuoraPricing(
    @Json(name = "currency") val currency: String,
    @Json(name = "price") val price: BigDecimal
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currency)
        // BigDecimal takes the Serializable path, which keeps its exact value and scale.
        dest.writeSerializable(price)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraPricing> = object : Parcelable.Creator<ZuoraPricing> {
            override fun createFromParcel(source: Parcel): ZuoraPricing {
                // price is non-null, so readSerializable returns a value here. The !! fails only
                // on a Parcel that writeToParcel did not write.
                return ZuoraPricing(source.readString()!!,
                    source.readSerializable()!! as BigDecimal)
            }

            override fun newArray(size: Int): Array<ZuoraPricing?> {
                return arrayOfNulls(size)
            }
        }
    }
}
