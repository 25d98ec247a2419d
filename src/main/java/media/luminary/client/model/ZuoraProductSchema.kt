/*
 * Holds one product parsed by Moshi from the JSON keys named in the @Json annotations, and lets it
 * be passed between Android components as a Parcelable. The Parcel constructor reads fields in
 * exactly the order that writeToParcel writes them: five strings, then a count, then each rate
 * plan through that plan's own CREATOR. If one side's order changes without the other, every later
 * field is misread.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ZuoraProductSchema (@Json(name = "description")             val description : String,
                               @Json(name = "effectiveEndDate")        val effectiveEndDate : String,
                               @Json(name = "effectiveStartDate")      val effectiveStartDate : String,
                               @Json(name = "id")                      val id : String,
                               @Json(name = "name")                    val name : String,
                               @Json(name = "productRatePlans")        val productRatePlans : List<ZuoraRatePlansSchema>) : Parcelable{

    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        // element count followed by each plan, as written by writeToParcel
        source.readInt().let { size ->
            ArrayList<ZuoraRatePlansSchema>(size).apply {
                // Each plan reads its own fields from the same parcel, so the plans must be read
                // one after another right after the count. A count of 0 gives an empty list.
                repeat(size) { add(ZuoraRatePlansSchema.CREATOR.createFromParcel(source)) }
            }
        }
    )

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        writeString(effectiveEndDate)
        writeString(effectiveStartDate)
        writeString(id)
        writeString(name)
        // The size goes first so the constructor knows how many nested plans follow. For example,
        // two plans are written as 2, then plan one's fields, then plan two's fields.
        writeInt(productRatePlans.size)
        productRatePlans.forEach { it.writeToParcel(dest, 0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZuoraProductSchema> = object : Parcelable.Creator<ZuoraProductSchema> {
            override fun createFromParcel(source: Parcel): ZuoraProductSchema = ZuoraProductSchema(source)
            override fun newArray(size: Int): Array<ZuoraProductSchema?> = arrayOfNulls(size)
        }
    }
}
