/*
 * Converts ZuoraPricing to and from a JSON object with two required keys, currency and price.
 * Currency is read as a string, while price is handed to the BigDecimal adapter obtained from
 * Moshi. A missing key, or a null value for either, ends in one NullPointerException naming every
 * missing property. Writing emits both keys in the same order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import java.math.BigDecimal

internal class KotshiZuoraPricingJsonAdapter(moshi: Moshi): NamedJsonAdapter<ZuoraPricing>("KotshiJsonAdapter(ZuoraPricing)") {
    /**
     * Resolved once and used for price in both directions, so the decimal format on the wire is
     * that of the registered BigDecimal adapter.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java)

    override fun fromJson(reader: JsonReader): ZuoraPricing? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraPricing>()
        }
        reader.beginObject()
        var currency: String? = null
        var price: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        currency = reader.nextString()
                    }
                }
                1 -> {
                    // The value, null included, goes to the delegate without a check, so an
                    // explicit null price surfaces as missing below.
                    price = bigDecimalAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        var _emptyCount = 0
        if (currency == null) _emptyCount++
        if (price == null) _emptyCount++
        if (_emptyCount != 0) {
            var _errorMessage: StringBuilder? = null
            if (currency == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "currency")
            }
            if (price == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "price")
            }
            throw NullPointerException(_errorMessage.toString())
        }
        return ZuoraPricing(currency!!, price!!)
    }

    override fun toJson(writer: JsonWriter, value_: ZuoraPricing?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("currency")
        writer.value(value_.currency)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    companion object {
        /**
         * Index 0 maps to currency and 1 to price in fromJson's branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("currency", "price")
    }
}
