/*
 * Carries one rate plan charge, including a marketing price string, read from JSON through Moshi
 * key names and parcelable between Android components. The Parcel form is five strings, with a
 * count and each ZuoraPricingSchema's own parcel data placed between name and type. The
 * constructor reads them back in that order, so both sides must change together.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraRatePlanChargesSchema(
		@Json(name = "description") val description: String,
		@Json(name = "id") val id: String,
		@Json(name = "name") val name: String,
		@Json(name = "pricing") val pricing: List<ZuoraPricingSchema>,
		@Json(name = "type") val type: String,
		@Json(name = "marketing_price_str") val marketPrice: String) : Parcelable {
	/**
	 * Read order must match writeToParcel.
	 */
	constructor(source: Parcel) : this(
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readInt().let { size ->
				ArrayList<ZuoraPricingSchema>(size).apply {
					repeat(size) { add(ZuoraPricingSchema.CREATOR.createFromParcel(source)) }
				}
			},
			source.readString()!!,
			source.readString()!!
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(description)
		writeString(id)
		writeString(name)
		writeInt(pricing.size)
		pricing.forEach { it.writeToParcel(this, 0) }
		writeString(type)
		// Written last, so the constructor's final readString() picks it up; any added field must
		// go at the same position on both sides.
		writeString(marketPrice)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraRatePlanChargesSchema> = object : Parcelable.Creator<ZuoraRatePlanChargesSchema> {
			override fun createFromParcel(source: Parcel): ZuoraRatePlanChargesSchema = ZuoraRatePlanChargesSchema(source)
			override fun newArray(size: Int): Array<ZuoraRatePlanChargesSchema?> = arrayOfNulls(size)
		}
	}
}
