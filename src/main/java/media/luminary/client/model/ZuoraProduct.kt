/*
 * Models a product and its rate plans from JSON and makes it Parcelable. Five strings are written
 * first, then the plan count, then each plan. The Parcel constructor reads them back in that order
 * and hands each plan to ZuoraRatePlans.CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraProduct(
		@Json(name = "description") val description: String,
		@Json(name = "effectiveEndDate") val effectiveEndDate: String,
		@Json(name = "effectiveStartDate") val effectiveStartDate: String,
		@Json(name = "id") val id: String,
		@Json(name = "name") val name: String,
		@Json(name = "productRatePlans") val productRatePlans: List<ZuoraRatePlans>) : Parcelable{
	constructor(source: Parcel) : this(
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			source.readString()!!,
			// Plans are stored as a count followed by each plan, without null markers
			source.readInt().let { size ->
				ArrayList<ZuoraRatePlans>(size).apply {
					// Each plan reads its own fields from the shared parcel position, so plans
					// come back in the order they were written.
					repeat(size) { add(ZuoraRatePlans.CREATOR.createFromParcel(source) as ZuoraRatePlans) }
				}
			}
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(description)
		writeString(effectiveEndDate)
		writeString(effectiveStartDate)
		writeString(id)
		writeString(name)
		// The count tells the reader how many plans follow. An empty list writes 0 and reads back
		// as an empty list.
		writeInt(productRatePlans.size)
		productRatePlans.forEach { it.writeToParcel(this, 0) }
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraProduct> = object : Parcelable.Creator<ZuoraProduct> {
			override fun createFromParcel(source: Parcel): ZuoraProduct = ZuoraProduct(source)
			override fun newArray(size: Int): Array<ZuoraProduct?> = arrayOfNulls(size)
		}
	}
}
