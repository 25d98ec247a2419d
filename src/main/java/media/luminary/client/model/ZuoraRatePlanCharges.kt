/*
 * Holds one rate plan charge, read from JSON by key through Moshi and passed between Android
 * components as a Parcelable. Its fields are written to the Parcel in a fixed order and the Parcel
 * constructor rebuilds them in that same order. The pricing list is stored as a count followed by
 * each ZuoraPricing's own parcel form.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraRatePlanCharges(
		@Json(name = "description") val description: String,
		@Json(name = "id") val id: String,
		@Json(name = "name") val name: String,
		@Json(name = "pricing") val pricing: List<ZuoraPricing>,
		@Json(name = "type") val type: String) : Parcelable {
	/**
	 * Read order must match writeToParcel.
	 */
	constructor(source: Parcel) : this(
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readInt().let { size ->
				ArrayList<ZuoraPricing>(size).apply {
					// Reads exactly as many elements as writeToParcel counted; a count of 2 makes
					// two createFromParcel calls. The readString()!! calls throw if a null string
					// was parceled.
					repeat(size) { add(ZuoraPricing.CREATOR.createFromParcel(source)) }
				}
			},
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
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraRatePlanCharges> = object : Parcelable.Creator<ZuoraRatePlanCharges> {
			override fun createFromParcel(source: Parcel): ZuoraRatePlanCharges = ZuoraRatePlanCharges(source)
			override fun newArray(size: Int): Array<ZuoraRatePlanCharges?> = arrayOfNulls(size)
		}
	}
}
