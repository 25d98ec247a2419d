/*
 * Holds a product list, a success flag and an optional holiday promotion from JSON. It writes them
 * to a Parcel in that order, and the Parcel constructor reads them back in the same order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.ArrayList

data class ZuoraProductResponse(
		@Json(name = "products") val products: List<ZuoraProduct>,
		@Json(name = "success") val success: Boolean,
		@Json(name = "holiday_promo")val holidayPromo: ZuoraPromoDetails? = null) : Parcelable{
	constructor(source: Parcel) : this(
			source.readInt().let { size ->
				ArrayList<ZuoraProduct>(size).apply {
					repeat(size) { add(ZuoraProduct.CREATOR.createFromParcel(source)) }
				}
			},
			source.readInt() != 0,
			if (source.readInt() != 0) ZuoraPromoDetails.CREATOR.createFromParcel(source) as ZuoraPromoDetails else null
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeInt(products.size)
		products.forEach { it.writeToParcel(this, 0) }
		// Success is stored as 1 or 0, and the reader treats any nonzero int as true.
		writeInt((if (success) 1 else 0).toInt())
		// A 1 or 0 marker comes before the promo so the reader knows whether promo fields follow.
		// For example, a null promo writes only 0 and reads back as null.
		if (holidayPromo != null) {
			writeInt(1)
			holidayPromo.writeToParcel(dest, 0)
		} else {
			writeInt(0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraProductResponse> = object : Parcelable.Creator<ZuoraProductResponse> {
			override fun createFromParcel(source: Parcel): ZuoraProductResponse = ZuoraProductResponse(source)
			override fun newArray(size: Int): Array<ZuoraProductResponse?> = arrayOfNulls(size)
		}
	}
}
