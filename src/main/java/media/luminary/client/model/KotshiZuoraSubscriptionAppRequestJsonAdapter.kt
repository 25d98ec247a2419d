/*
 * Reads and writes ZuoraSubscriptionAppRequest as JSON with Moshi's streaming API. Writing emits
 * receiptData, country and currency in that order. Reading matches keys through the options table
 * and keeps the last non-null string per key. receiptData is required. A two-bit mask records
 * whether country and currency appeared, so only those keys override the constructor's defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
class KotshiZuoraSubscriptionAppRequestJsonAdapter() : NamedJsonAdapter<ZuoraSubscriptionAppRequest>("KotshiJsonAdapter(ZuoraSubscriptionAppRequest)") {

    companion object {
        /**
         * Position in this list is the index selectName returns and the branch label used in
         * fromJson.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "receiptData",
            "country",
            "currency")    }

    override fun toJson(writer: JsonWriter, value: ZuoraSubscriptionAppRequest?) {
        if (value === null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("receiptData")
        writer.value(value.receiptData)
        writer.name("country")
        writer.value(value.country)
        writer.name("currency")
        writer.value(value.currency)
        writer.endObject()    }

    override fun fromJson(reader: JsonReader): ZuoraSubscriptionAppRequest? {
        if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var _receiptData: kotlin.String? = null
        var _country: kotlin.String? = null
        var _currency: kotlin.String? = null

        // A set bit means the optional field was not present in the JSON.
        var _mask0 = 0x3
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _receiptData = reader.nextString()
                    }
                }
                1 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _country = reader.nextString()
                    }
                    // The bit is cleared even for a JSON null, so "country": null sets country to
                    // null instead of keeping the default.
                    _mask0 = _mask0 and 0x1.inv()
                }
                2 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _currency = reader.nextString()
                    }
                    _mask0 = _mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key's name and value are consumed together, so the loop stays
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // This covers both a missing receiptData key and an explicit null, since null values are
        // skipped above.
        if (_receiptData === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "receiptData")
        }
        if (errorBuilder !== null) {
            throw NullPointerException(errorBuilder.toString())
        }
        var result = ZuoraSubscriptionAppRequest(_receiptData!!)
        // Example: {"receiptData":"r","country":"x"} clears 0x1 and leaves mask 0x2, so the copy
        // sets country and keeps the default currency.
        if (_mask0 != 0x3) {
            result = result.copy(
            country = if ((_mask0 and 0x1) != 0) result.country else _country,
            currency = if ((_mask0 and 0x2) != 0) result.currency else _currency
            )
        }
        return result    }
}
