/*
 * Moshi JSON adapter for PriceChange, mapping has_confirmed_price_change and product_id. It needs
 * no other adapters, so it takes no Moshi instance. Parsing tracks which of the two keys appeared
 * and applies only those onto a default-constructed PriceChange, leaving the other at its default;
 * unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiPriceChangeJsonAdapter() : NamedJsonAdapter<PriceChange>("KotshiJsonAdapter(PriceChange)") {

    companion object {
        /**
         * The indices 0 and 1 that selectName returns pick the branches in fromJson, so this order
         * must stay in step with them.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("has_confirmed_price_change", "product_id")
    }

    override fun toJson(writer: JsonWriter, value: PriceChange?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("has_confirmed_price_change")
        writer.value(value.hasConfirmedPriceChange)
        writer.name("product_id")
        writer.value(value.productId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PriceChange? {
                if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

                var hasConfirmedPriceChangeSet = false
                var hasConfirmedPriceChange: Boolean? = null
                var productIdSet = false
                var productId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // A null is consumed without being read, yet the flag is still set, so an
                    // explicit null replaces the default with null; a string token here would make
                    // nextBoolean throw.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasConfirmedPriceChange = reader.nextBoolean()
                    }
                    hasConfirmedPriceChangeSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        productId = reader.nextString()
                    }
                    productIdSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"product_id":"p1"} leaves hasConfirmedPriceChangeSet false, so the result
        // keeps the default flag and takes product_id "p1".
        val _result = PriceChange()
        return _result.copy(
                hasConfirmedPriceChange = if (hasConfirmedPriceChangeSet) hasConfirmedPriceChange else _result.hasConfirmedPriceChange,
                productId = if (productIdSet) productId else _result.productId
        )
    }
}
