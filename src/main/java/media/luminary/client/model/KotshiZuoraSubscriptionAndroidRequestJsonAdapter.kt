/*
 * Converts ZuoraSubscriptionAndroidRequest to and from JSON with Moshi's streaming reader and
 * writer. toJson writes all four keys in a fixed order. fromJson reads keys in any order and
 * matches them against the options table, keeping one nullable local per key. It then checks the
 * two required strings and builds the object. country and currency are tracked in a bitmask, so
 * only keys actually seen replace the constructor defaults and absent ones keep them.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
class KotshiZuoraSubscriptionAndroidRequestJsonAdapter() : NamedJsonAdapter<ZuoraSubscriptionAndroidRequest>("KotshiJsonAdapter(ZuoraSubscriptionAndroidRequest)") {

    companion object {
        /**
         * Each position here is the index selectName returns in fromJson, so reordering these
         * names means renumbering the when branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "purchaseToken",
            "subscriptionId",
            "country",
            "currency")    }

    override fun toJson(writer: JsonWriter, value: ZuoraSubscriptionAndroidRequest?) {
        // A null request is written as JSON null rather than as an empty object.
        if (value === null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("purchaseToken")
        writer.value(value.purchaseToken)
        writer.name("subscriptionId")
        writer.value(value.subscriptionId)
        writer.name("country")
        writer.value(value.country)
        writer.name("currency")
        writer.value(value.currency)
        writer.endObject()    }

    override fun fromJson(reader: JsonReader): ZuoraSubscriptionAndroidRequest? {
        if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var _purchaseToken: kotlin.String? = null
        var _subscriptionId: kotlin.String? = null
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
                        // For duplicate keys the last string wins, and a later null leaves an
                        // earlier string in place because null values are only skipped.
                        _purchaseToken = reader.nextString()
                    }
                }
                1 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _subscriptionId = reader.nextString()
                    }
                }
                2 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _country = reader.nextString()
                    }
                    // Bit 0x1 stands for country and is cleared even when the value is null, so an
                    // explicit null is later applied over the default while a missing key is not.
                    _mask0 = _mask0 and 0x1.inv()
                }
                3 -> {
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // A required key that is absent and one that is null both end here, and each such name is
        // added to one message before the single NullPointerException.
        if (_purchaseToken === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "purchaseToken")
        }
        if (_subscriptionId === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "subscriptionId")
        }
        if (errorBuilder !== null) {
            throw NullPointerException(errorBuilder.toString())
        }
        var result = ZuoraSubscriptionAndroidRequest(_purchaseToken!!, _subscriptionId!!)
        // Example: JSON with only currency gives mask 0x3 and not 0x2 = 0x1, so copy keeps the
        // default country and takes _currency; with neither key the mask stays 0x3 and no copy is
        // made.
        if (_mask0 != 0x3) {
            result = result.copy(
            country = if ((_mask0 and 0x1) != 0) result.country else _country,
            currency = if ((_mask0 and 0x2) != 0) result.currency else _currency
            )
        }
        return result    }
}
