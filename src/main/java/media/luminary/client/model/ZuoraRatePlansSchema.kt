/*
 * Describes one rate plan with its schema charges, a best-value flag and two optional store
 * product ids, mapped from JSON keys by Moshi and parcelable between Android components. The
 * Parcel layout follows the field order, except that the charges go as a count followed by each
 * ZuoraRatePlanChargesSchema body. The constructor reads it back in the same sequence.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraRatePlansSchema(
		@Json(name = "ProductType__c") val productTypeC: String,
		@Json(name = "description") val description: String,
		@Json(name = "effectiveEndDate") val effectiveEndDate: String,
		@Json(name = "effectiveStartDate") val effectiveStartDate: String,
		@Json(name = "id") val id: String,
		@Json(name = "name") val name: String,
		@Json(name = "productRatePlanCharges") val productRatePlanCharges: List<ZuoraRatePlanChargesSchema>,
		@Json(name = "status") val status: String,
		@Json(name = "is_best_value") val isBestValue: Boolean,
		@Json(name = "AppleProductID__c") val appleProductIDC: String? = null,
		@Json(name = "GoogleProductID__c") val googleProductIDC: String? = null) : Parcelable {
	/**
	 * Read order must match writeToParcel.
	 */
	constructor(source: Parcel) : this(
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readInt().let { size ->
				ArrayList<ZuoraRatePlanChargesSchema>(size).apply {
					repeat(size) { add(ZuoraRatePlanChargesSchema.CREATOR.createFromParcel(source)) }
				}
			},
			source.readString()!!,
			source.readInt() != 0,
			source.readString(),
			source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(productTypeC)
		writeString(description)
		writeString(effectiveEndDate)
		writeString(effectiveStartDate)
		writeString(id)
		writeString(name)
		writeInt(productRatePlanCharges.size)
		productRatePlanCharges.forEach { it.writeToParcel(this, 0) }
		writeString(status)
		// The flag is stored as an int, 1 for true and 0 for false, and the constructor reads any
		// non-zero int as true. It sits between status and the optional ids, so its position must
		// stay the same on both sides.
		writeInt(if (isBestValue) 1 else 0)
		writeString(appleProductIDC)
		writeString(googleProductIDC)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraRatePlansSchema> = object : Parcelable.Creator<ZuoraRatePlansSchema> {
			override fun createFromParcel(source: Parcel): ZuoraRatePlansSchema = ZuoraRatePlansSchema(source)
			override fun newArray(size: Int): Array<ZuoraRatePlansSchema?> = arrayOfNulls(size)
		}
	}
}
