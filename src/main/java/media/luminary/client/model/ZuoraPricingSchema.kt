/*
 * Holds one price entry read from JSON by Moshi and makes it Parcelable. The Parcel constructor
 * must read fields in the order writeToParcel writes them: currency, price, marketing price, then
 * marketing price text.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigDecimal

data class ZuoraPricingSchema(
		@Json(name = "currency") val currency: String,
		@Json(name = "price") val price: BigDecimal,
		@Json(name = "marketing_price") val marketPrice: BigDecimal,
		@Json(name = "marketing_price_str") val marketPriceStr: String) : Parcelable{
	/**
	 * The `!!` throws if a string slot was written as null, and the casts fail if a slot holds
	 * another type.
	 */
	constructor(source: Parcel) : this(
			source.readString()!!,
			source.readSerializable() as BigDecimal,
			source.readSerializable() as BigDecimal,
			source.readString()!!
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(currency)
		// BigDecimal goes through Java serialization because Parcel has no decimal writer.
		writeSerializable(price)
		writeSerializable(marketPrice)
		writeString(marketPriceStr)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ZuoraPricingSchema> = object : Parcelable.Creator<ZuoraPricingSchema> {
			override fun createFromParcel(source: Parcel): ZuoraPricingSchema = ZuoraPricingSchema(source)
			override fun newArray(size: Int): Array<ZuoraPricingSchema?> = arrayOfNulls(size)
		}
	}
}
