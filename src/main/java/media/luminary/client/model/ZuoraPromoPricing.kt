/*
 * Holds one currency and discount amount pair, parsed by Moshi from JSON, and makes it Parcelable
 * so it can be nested in ZuoraPromoDetails.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ZuoraPromoPricing(@Json(name = "currency")           val currency : String,
                             @Json(name = "discountAmount")     val discountAmount : String) : Parcelable {

    /**
     * The read order, currency then discountAmount, must match the write order in writeToParcel.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(currency)
        writeString(discountAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraPromoPricing> = object : Parcelable.Creator<ZuoraPromoPricing> {
            override fun createFromParcel(source: Parcel): ZuoraPromoPricing = ZuoraPromoPricing(source)
            override fun newArray(size: Int): Array<ZuoraPromoPricing?> = arrayOfNulls(size)
        }
    }
}
