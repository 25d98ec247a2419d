/*
 * Converts ZuoraAccount to and from a JSON object with three camelCase keys, billToContact,
 * currency and name, all of them required. Reading matches keys against the options table and
 * collects each value into a local, handing the nested contact object to the BillingContact
 * adapter from Moshi. After the object closes, it either constructs the account or throws one
 * NullPointerException naming every missing property. Writing emits the three keys in the same
 * fixed order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraAccountJsonAdapter(moshi: Moshi): NamedJsonAdapter<ZuoraAccount>("KotshiJsonAdapter(ZuoraAccount)") {
    /**
     * Resolved once per adapter instance and reused for the nested contact in both fromJson and
     * toJson.
     */
    private val billingContactAdapter: JsonAdapter<BillingContact> = moshi.adapter(BillingContact::class.java)

    override fun fromJson(reader: JsonReader): ZuoraAccount? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraAccount>()
        }
        reader.beginObject()
        var billToContact: BillingContact? = null
        var currency: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested value, null included, goes straight to the BillingContact
                    // adapter; a null result counts as missing below.
                    billToContact = billingContactAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        currency = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                }
            }
        }
        reader.endObject()
        var _emptyCount = 0
        if (billToContact == null) _emptyCount++
        if (currency == null) _emptyCount++
        if (name == null) _emptyCount++
        if (_emptyCount != 0) {
            var _errorMessage: StringBuilder? = null
            if (billToContact == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "billToContact")
            }
            if (currency == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "currency")
            }
            if (name == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "name")
            }
            throw NullPointerException(_errorMessage.toString())
        }
        // Reached only when all three locals are non-null, so these !! operators cannot throw.
        return ZuoraAccount(billToContact!!, currency!!, name!!)
    }

    override fun toJson(writer: JsonWriter, value_: ZuoraAccount?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("billToContact")
        billingContactAdapter.toJson(writer, value_.billToContact)
        writer.name("currency")
        writer.value(value_.currency)
        writer.name("name")
        writer.value(value_.name)
        writer.endObject()
    }

    companion object {
        /**
         * Branch numbers in fromJson are positions in this list, so the two must change together.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("billToContact", "currency", "name")
    }
}
