/*
 * Reads and writes ZuoraPromoPricing as a JSON object with two string keys and no nested adapters.
 * Writing always emits both keys, and reading requires both, with a JSON null counting as absent.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraPromoPricingJsonAdapter : NamedJsonAdapter<ZuoraPromoPricing>("KotshiJsonAdapter(ZuoraPromoPricing)") {

    override fun toJson(writer: JsonWriter, value: ZuoraPromoPricing?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("currency")
        writer.value(value.currency)
        writer.name("discountAmount")
        writer.value(value.discountAmount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZuoraPromoPricing? {
        // A JSON null in place of the object returns null instead of an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraPromoPricing>()
        }
        reader.beginObject()
        var currency: String? = null
        var discountAmount: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // nextString also accepts a JSON number and returns its string form, so
                // {"discountAmount": 5} stores "5"; a null token is skipped so that nextString
                // never sees it.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else currency = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else discountAmount = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name must be consumed with skipName before its value is
                    // skipped, because selectName leaves it in place.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"currency":"USD"} leaves discountAmount null, and the exception names only
        // discountAmount.
        if (currency == null
                || discountAmount == null) {
            var builder: StringBuilder? = null
            if (currency == null) {
                builder = KotshiUtils.appendNullableError(builder, "currency")
            }
            if (discountAmount == null) {
                builder = KotshiUtils.appendNullableError(builder, "discountAmount")
            }
            throw NullPointerException(builder.toString())
        }
        var result = ZuoraPromoPricing(
                currency = currency,
                discountAmount = discountAmount)
        return result
    }

    companion object {
        /**
         * Index 0 is currency and 1 is discountAmount, matching the when branches above.
         */
        private val options = JsonReader.Options.of(
                "currency",
                "discountAmount")
    }
}
