/*
 * Describes one rate plan read from JSON via Moshi, including its charges and two optional store
 * product ids, and parcels it for Android components. writeToParcel emits six strings, the charge
 * count, each charge through ZuoraRatePlanCharges.writeToParcel, the status, and the two optional
 * ids. The Parcel constructor reads that same sequence back, using ZuoraRatePlanCharges.CREATOR
 * for every charge.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraRatePlans(
		@Json(name = "ProductType__c") val productTypeC: String,
		@Json(name = "description") val description: String,
		@Json(name = "effectiveEndDate") val effectiveEndDate: String,
		@Json(name = "effectiveStartDate") val effectiveStartDate: String,
		@Json(name = "id") val id: String,
		@Json(name = "name") val name: String,
		@Json(name = "productRatePlanCharges") val productRatePlanCharges: List<ZuoraRatePlanCharges>,
		@Json(name = "status") val status: String,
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
				ArrayList<ZuoraRatePlanCharges>(size).apply {
					// Each charge reads its own nested pricing list before the next charge starts,
					// so the nested layout must match as well.
					repeat(size) { add(ZuoraRatePlanCharges.CREATOR.createFromParcel(source)) }
				}
			},
			source.readString()!!,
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
		// The two optional ids are written as possibly-null strings and read back without a null
		// assertion, so a null value survives the round trip.
		writeString(appleProductIDC)
		writeString(googleProductIDC)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraRatePlans> = object : Parcelable.Creator<ZuoraRatePlans> {
			override fun createFromParcel(source: Parcel): ZuoraRatePlans = ZuoraRatePlans(source)
			override fun newArray(size: Int): Array<ZuoraRatePlans?> = arrayOfNulls(size)
		}
	}
}
