/*
 * Serializes ZuoraSubscriptionRequest with Moshi. The nested account, the payment method and the
 * timezone offset go to adapters taken from the Moshi instance at construction, while strings and
 * the float price are handled directly. fromJson fills one local per key, then requires
 * accountInfo, paymentInfo, planId and returnUrl and builds the object from those four. The five
 * remaining keys are tracked in a nine-bit mask whose bit positions equal the option indexes. Only
 * bits 0x10 to 0x100 are ever cleared, and just those fields are copied over the constructor's
 * defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import java.math.BigDecimal

@Suppress("DEPRECATION", "unused", "UNCHECKED_CAST")
class KotshiZuoraSubscriptionRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraSubscriptionRequest>("KotshiJsonAdapter(ZuoraSubscriptionRequest)") {

    companion object {
        /**
         * Indexes 0 to 8 here map to the when branches and to mask bits 1 shl index. ir_click_id
         * and total_price are the wire names for irClickId and totalPrice.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "accountInfo",
            "paymentInfo",
            "planId",
            "returnUrl",
            "branchPromo",
            "ir_click_id",
            "promoCode",
            "timezoneOffset",
            "total_price")    }

    /**
     * These are looked up once per adapter instance, so each read and write reuses them instead of
     * asking Moshi again.
     */
    private val zuoraAccountAdapter: JsonAdapter<ZuoraAccount> = moshi.adapter<ZuoraAccount>(ZuoraAccount::class.java)
    private val adyenPaymentMethodAdapter: JsonAdapter<AdyenPaymentMethod> = moshi.adapter<AdyenPaymentMethod>(AdyenPaymentMethod::class.java)
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java)

    override fun toJson(writer: JsonWriter, value: ZuoraSubscriptionRequest?) {
        if (value === null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("accountInfo")
        // Nested objects are written through their own adapters, so their JSON layout is decided
        // there.
        zuoraAccountAdapter.toJson(writer, value.accountInfo)
        writer.name("paymentInfo")
        adyenPaymentMethodAdapter.toJson(writer, value.paymentInfo)
        writer.name("planId")
        writer.value(value.planId)
        writer.name("returnUrl")
        writer.value(value.returnUrl)
        writer.name("branchPromo")
        writer.value(value.branchPromo)
        writer.name("ir_click_id")
        writer.value(value.irClickId)
        writer.name("promoCode")
        writer.value(value.promoCode)
        writer.name("timezoneOffset")
        bigDecimalAdapter.toJson(writer, value.timezoneOffset)
        writer.name("total_price")
        // The cast selects JsonWriter's Number overload, which takes the nullable Float as it is.
        writer.value(value.totalPrice as Number?)
        writer.endObject()    }

    override fun fromJson(reader: JsonReader): ZuoraSubscriptionRequest? {
        if(reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

        var _accountInfo: ZuoraAccount? = null
        var _paymentInfo: AdyenPaymentMethod? = null
        var _planId: kotlin.String? = null
        var _returnUrl: kotlin.String? = null
        var _branchPromo: kotlin.String? = null
        var _irClickId: kotlin.String? = null
        var _promoCode: kotlin.String? = null
        var _timezoneOffset: BigDecimal? = null
        var _totalPrice: kotlin.Float? = null

        // A set bit means the optional field was not present in the JSON.
        var _mask0 = 0x1ff
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Whatever the account adapter returns is stored as it is; a null result
                    // leaves accountInfo null and fails the required check below.
                    _accountInfo = zuoraAccountAdapter.fromJson(reader)
                }
                1 -> {
                    _paymentInfo = adyenPaymentMethodAdapter.fromJson(reader)
                }
                2 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _planId = reader.nextString()
                    }
                }
                3 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _returnUrl = reader.nextString()
                    }
                }
                4 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _branchPromo = reader.nextString()
                    }
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _irClickId = reader.nextString()
                    }
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _promoCode = reader.nextString()
                    }
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    // Unlike the string keys, null handling for the offset is left to
                    // bigDecimalAdapter, and the bit is cleared whatever value is read.
                    _timezoneOffset = bigDecimalAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextFloat is an extension on JsonReader provided by KotshiUtils and
                        // brought into scope by with.
                        _totalPrice = with(KotshiUtils) { reader.nextFloat() }
                    }
                    _mask0 = _mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps reading in step for keys not in options.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // All four required checks run before throwing, so one NullPointerException message lists
        // every missing or null required key.
        if (_accountInfo === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "accountInfo")
        }
        if (_paymentInfo === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "paymentInfo")
        }
        if (_planId === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "planId")
        }
        if (_returnUrl === null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "returnUrl")
        }
        if (errorBuilder !== null) {
            throw NullPointerException(errorBuilder.toString())
        }
        var result = ZuoraSubscriptionRequest(_accountInfo!!, _paymentInfo!!, _planId!!, _returnUrl!!)
        // Bits 0x1 to 0x8 are never cleared, so comparing to 0x1ff asks only whether any optional
        // key was seen. Example: with only promoCode present the mask is 0x1ff and not 0x40 =
        // 0x1bf, so the copy takes _promoCode and keeps the other four defaults.
        if (_mask0 != 0x1ff) {
            result = result.copy(
            branchPromo = if ((_mask0 and 0x10) != 0) result.branchPromo else _branchPromo,
            irClickId = if ((_mask0 and 0x20) != 0) result.irClickId else _irClickId,
            promoCode = if ((_mask0 and 0x40) != 0) result.promoCode else _promoCode,
            timezoneOffset = if ((_mask0 and 0x80) != 0) result.timezoneOffset else _timezoneOffset,
            totalPrice = if ((_mask0 and 0x100) != 0) result.totalPrice else _totalPrice
            )
        }
        return result    }
}
