/*
 * Holds promotion details parsed by Moshi and makes them Parcelable for passing between Android
 * components. Here the pricing list sits between the strings, so the constructor must read the
 * count and every pricing entry before it reads upToPeriods and upToPeriodsType, mirroring
 * writeToParcel.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ZuoraPromoDetails(@Json(name = "endDateCondition")   val endDateCondition : String,
                             @Json(name = "id")                 val id: String,
                             @Json(name = "pricing")            val pricing : List<ZuoraPromoPricing>,
                             @Json(name = "upToPeriods")        val upToPeriods : String,
                             @Json(name = "upToPeriodsType")    val upToPeriodsType : String)  : Parcelable {

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        // element count followed by each pricing entry, as written by writeToParcel
        source.readInt().let { size ->
            ArrayList<ZuoraPromoPricing>(size).apply {
                // Each ZuoraPromoPricing consumes two strings from the parcel, so three entries
                // are read as a count of 3 followed by six strings.
                repeat(size) { add(ZuoraPromoPricing.CREATOR.createFromParcel(source)) }
            }
        },
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(endDateCondition)
        writeString(id)
        writeInt(pricing.size)
        pricing.forEach { it.writeToParcel(dest, 0) }
        // These two strings are written after the whole list, so they are read only once every
        // pricing entry has been consumed.
        writeString(upToPeriods)
        writeString(upToPeriodsType)
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name to rebuild instances and arrays.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraPromoDetails> = object : Parcelable.Creator<ZuoraPromoDetails> {
            override fun createFromParcel(source: Parcel): ZuoraPromoDetails = ZuoraPromoDetails(source)
            override fun newArray(size: Int): Array<ZuoraPromoDetails?> = arrayOfNulls(size)
        }
    }

}
