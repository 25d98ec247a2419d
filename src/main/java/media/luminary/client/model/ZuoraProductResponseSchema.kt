/*
 * Uses the same parcel layout as ZuoraProductResponse, but the list holds ZuoraProductSchema
 * entries. The order is count, each entry, success as an int, then a presence marker and the
 * promo.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraProductResponseSchema(
		@Json(name = "products") val products: List<ZuoraProductSchema>,
		@Json(name = "success") val success: Boolean,
		@Json(name = "holiday_promo")val holidayPromo: ZuoraPromoDetails? = null) : Parcelable{
	constructor(source: Parcel) : this(
			source.readInt().let { size ->
				ArrayList<ZuoraProductSchema>(size).apply {
					// The count read first decides how many entries are consumed before the
					// success int is read.
					repeat(size) { add(ZuoraProductSchema.CREATOR.createFromParcel(source) as ZuoraProductSchema) }
				}
			},
			source.readInt() != 0,
			if (source.readInt() != 0) ZuoraPromoDetails.CREATOR.createFromParcel(source) as ZuoraPromoDetails else null
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(products.size)
		products.forEach { it.writeToParcel(this, 0) }
		writeInt((if (success) 1 else 0).toInt())
		// The reader must consume this marker int before it decides whether to call the promo
		// CREATOR. A mismatch would shift every later read.
		if (holidayPromo != null) {
			writeInt(1)
			holidayPromo.writeToParcel(dest, 0)
		} else {
			writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraProductResponseSchema> = object : Parcelable.Creator<ZuoraProductResponseSchema> {
			override fun createFromParcel(source: Parcel): ZuoraProductResponseSchema = ZuoraProductResponseSchema(source)
			override fun newArray(size: Int): Array<ZuoraProductResponseSchema?> = arrayOfNulls(size)
		}
	}
}
