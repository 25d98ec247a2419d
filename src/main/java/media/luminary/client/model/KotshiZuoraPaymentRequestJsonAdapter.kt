/*
 * Converts ZuoraPaymentRequest to and from a JSON object with four required camelCase keys:
 * billToContact, currency, paymentInfo and returnUrl. Two of the values are nested objects, read
 * and written by the BillingContact and AdyenPaymentMethod adapters obtained from Moshi. The two
 * strings are read directly, and an explicit JSON null is treated like an absent key. Once the
 * object is closed, every missing property is reported in one NullPointerException; otherwise the
 * request is built from the four values. Writing emits the keys in the same order as the options
 * table.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraPaymentRequestJsonAdapter(moshi: Moshi): NamedJsonAdapter<ZuoraPaymentRequest>("KotshiJsonAdapter(ZuoraPaymentRequest)") {
    /**
     * Both delegates are resolved once when the adapter is created and reused on every read and
     * write.
     */
    private val billingContactAdapter: JsonAdapter<BillingContact> = moshi.adapter(BillingContact::class.java)
    private val adyenPaymentMethodAdapter: JsonAdapter<AdyenPaymentMethod> = moshi.adapter(AdyenPaymentMethod::class.java)

    override fun fromJson(reader: JsonReader): ZuoraPaymentRequest? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraPaymentRequest>()
        }
        reader.beginObject()
        var billToContact: BillingContact? = null
        var currency: String? = null
        var paymentInfo: AdyenPaymentMethod? = null
        var returnUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The delegate consumes the entire nested object, so nothing of it is left for
                    // the loop to skip.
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
                    // As with the contact, the value, null included, is passed through unchanged,
                    // and a null result is caught by the check after the loop.
                    paymentInfo = adyenPaymentMethodAdapter.fromJson(reader)
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        returnUrl = reader.nextString()
                    }
                }
            }
        }
        reader.endObject()
        var _emptyCount = 0
        if (billToContact == null) _emptyCount++
        if (currency == null) _emptyCount++
        if (paymentInfo == null) _emptyCount++
        if (returnUrl == null) _emptyCount++
        if (_emptyCount != 0) {
            var _errorMessage: StringBuilder? = null
            if (billToContact == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "billToContact")
            }
            if (currency == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "currency")
            }
            if (paymentInfo == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "paymentInfo")
            }
            if (returnUrl == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "returnUrl")
            }
            throw NullPointerException(_errorMessage.toString())
        }
        // Reached only when all four locals are non-null, so the !! operators cannot throw here.
        return ZuoraPaymentRequest(billToContact!!, currency!!, paymentInfo!!, returnUrl!!)
    }

    /**
     * Writes a JSON null for a null input; otherwise it writes the four keys, delegating the two
     * nested objects to the same adapters used in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: ZuoraPaymentRequest?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("billToContact")
        billingContactAdapter.toJson(writer, value_.billToContact)
        writer.name("currency")
        writer.value(value_.currency)
        writer.name("paymentInfo")
        adyenPaymentMethodAdapter.toJson(writer, value_.paymentInfo)
        writer.name("returnUrl")
        writer.value(value_.returnUrl)
        writer.endObject()
    }

    companion object {
        /**
         * Entry positions are the branch numbers used in fromJson, so adding or reordering a key
         * means renumbering those branches.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("billToContact", "currency", "paymentInfo", "returnUrl")
    }
}
