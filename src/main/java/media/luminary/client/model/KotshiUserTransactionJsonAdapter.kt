/*
 * Converts UserTransaction objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as user_uuid to camelCase properties. Reading walks the object once and matches each key
 * against the shared options table by index. It stores values in locals and records which optional
 * keys appeared. It then rejects the object if platform, type, userUuid or uuid is missing;
 * otherwise it builds the instance from those four and patches in the optional values through
 * copy. Writing emits all seventeen keys in a fixed order, and dates and price go through adapters
 * taken from the Moshi instance.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter
import java.math.BigDecimal

/**
 * The string passed to the superclass is the name this adapter reports about itself, for example
 * when it is printed.
 */
internal class KotshiUserTransactionJsonAdapter(moshi: Moshi): NamedJsonAdapter<UserTransaction>("KotshiJsonAdapter(UserTransaction)") {
    /**
     * Resolved once at construction and shared by createdAt and updatedAt in both directions, so
     * the date format is that of the LocalDateTime adapter registered with this Moshi instance.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)
    /**
     * Used for price in both directions, so how decimals appear in JSON is decided by the
     * BigDecimal adapter registered with Moshi.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java)

    /**
     * Returns null for a JSON null; otherwise it consumes exactly one object and either returns a
     * UserTransaction or throws NullPointerException when a required key is missing or null.
     */
    override fun fromJson(reader: JsonReader): UserTransaction? {
        // A top-level JSON null is consumed and mapped to a null result instead of failing at
        // beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserTransaction>()
        }
        // Presence flags, one per optional property: 0 means the key never appeared and 1 means it
        // appeared, even with a null value. They let the copy at the end tell an absent key, which
        // keeps the constructor default, from an explicit null, which overwrites it.
        var _flag_adminUuid = 0
        var _flag_adyenPspReferenceId = 0
        var _flag_adyenRecurringReferenceId = 0
        var _flag_cardExpiry = 0
        var _flag_cardType = 0
        var _flag_createdAt = 0
        var _flag_currency = 0
        var _flag_error = 0
        var _flag_lastFourNumbers = 0
        var _flag_price = 0
        var _flag_promoCode = 0
        var _flag_updatedAt = 0
        var _flag_zuoraInvoiceId = 0
        reader.beginObject()
        // The required properties start as null so that an absent key can be detected after the
        // loop.
        var platform: String? = null
        var type: String? = null
        var userUuid: String? = null
        var uuid: String? = null
        var adminUuid: String? = null
        var adyenPspReferenceId: String? = null
        var adyenRecurringReferenceId: String? = null
        var cardExpiry: String? = null
        var cardType: String? = null
        var createdAt: LocalDateTime? = null
        var currency: String? = null
        var error: String? = null
        var lastFourNumbers: String? = null
        var price: BigDecimal? = null
        var promoCode: String? = null
        var updatedAt: LocalDateTime? = null
        var zuoraInvoiceId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so each branch number must match
            // where its name sits there; reordering options without renumbering these branches
            // would route values into the wrong properties.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped together with their whole value, nested
                    // objects included, so extra fields in the payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null leaves the local null, which for a required field later
                    // counts the same as an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        platform = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        type = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userUuid = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        adminUuid = reader.nextString()
                    }
                    // The flag is set outside the null check, so {"admin_uuid": null} still marks
                    // the key as seen and ends up clearing adminUuid rather than keeping its
                    // default.
                    _flag_adminUuid = 1
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        adyenPspReferenceId = reader.nextString()
                    }
                    _flag_adyenPspReferenceId = 1
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        adyenRecurringReferenceId = reader.nextString()
                    }
                    _flag_adyenRecurringReferenceId = 1
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        cardExpiry = reader.nextString()
                    }
                    _flag_cardExpiry = 1
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        cardType = reader.nextString()
                    }
                    _flag_cardType = 1
                }
                9 -> {
                    // There is no null check here: the token, null included, is handed to the date
                    // adapter, and whatever it returns is stored.
                    createdAt = localDateTimeAdapter.fromJson(reader)
                    _flag_createdAt = 1
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        currency = reader.nextString()
                    }
                    _flag_currency = 1
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        error = reader.nextString()
                    }
                    _flag_error = 1
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        lastFourNumbers = reader.nextString()
                    }
                    _flag_lastFourNumbers = 1
                }
                13 -> {
                    // As with the dates, the value, null included, is handed to the BigDecimal
                    // adapter unchanged.
                    price = bigDecimalAdapter.fromJson(reader)
                    _flag_price = 1
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        promoCode = reader.nextString()
                    }
                    _flag_promoCode = 1
                }
                15 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                    _flag_updatedAt = 1
                }
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        zuoraInvoiceId = reader.nextString()
                    }
                    _flag_zuoraInvoiceId = 1
                }
            }
        }
        reader.endObject()
        // Counting first keeps the fully populated case to four comparisons; the error message is
        // built only when something is missing.
        var _emptyCount = 0
        if (platform == null) _emptyCount++
        if (type == null) _emptyCount++
        if (userUuid == null) _emptyCount++
        if (uuid == null) _emptyCount++
        if (_emptyCount != 0) {
            // All missing required properties are collected into one message under their Kotlin
            // names rather than their JSON keys. For example, an object lacking type and user_uuid
            // reports both type and userUuid in a single exception.
            var _errorMessage: StringBuilder? = null
            if (platform == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "platform")
            }
            if (type == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "type")
            }
            if (userUuid == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "userUuid")
            }
            if (uuid == null) {
                _errorMessage = KotshiUtils.appendNullableError(_errorMessage, "uuid")
            }
            // The whole object fails rather than producing a partially filled instance.
            throw NullPointerException(_errorMessage.toString())
        }
        // Properties missing from the JSON keep the constructor defaults
        val transaction = UserTransaction(platform!!, type!!, userUuid!!, uuid!!)
        // Example: {"platform":"p","type":"t","user_uuid":"a","uuid":"b","currency":null} sets
        // _flag_currency to 1, so currency becomes null whatever its default is. Every other
        // optional property keeps its constructor value because its flag is still 0.
        return transaction.copy(adminUuid = if (_flag_adminUuid == 0) { transaction.adminUuid } else { adminUuid }, adyenPspReferenceId = if (_flag_adyenPspReferenceId == 0) { transaction.adyenPspReferenceId } else { adyenPspReferenceId }, adyenRecurringReferenceId = if (_flag_adyenRecurringReferenceId == 0) { transaction.adyenRecurringReferenceId } else { adyenRecurringReferenceId }, cardExpiry = if (_flag_cardExpiry == 0) { transaction.cardExpiry } else { cardExpiry }, cardType = if (_flag_cardType == 0) { transaction.cardType } else { cardType }, createdAt = if (_flag_createdAt == 0) { transaction.createdAt } else { createdAt }, currency = if (_flag_currency == 0) { transaction.currency } else { currency }, error = if (_flag_error == 0) { transaction.error } else { error }, lastFourNumbers = if (_flag_lastFourNumbers == 0) { transaction.lastFourNumbers } else { lastFourNumbers }, price = if (_flag_price == 0) { transaction.price } else { price }, promoCode = if (_flag_promoCode == 0) { transaction.promoCode } else { promoCode }, updatedAt = if (_flag_updatedAt == 0) { transaction.updatedAt } else { updatedAt }, zuoraInvoiceId = if (_flag_zuoraInvoiceId == 0) { transaction.zuoraInvoiceId } else { zuoraInvoiceId })
    }

    /**
     * Writes a JSON null for a null input. Otherwise it writes all seventeen keys in the same
     * order as options without consulting any presence information, so a key absent on read comes
     * back out carrying its default value.
     */
    override fun toJson(writer: JsonWriter, value_: UserTransaction?) {
        if (value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Null strings go through writer.value, which writes a JSON null; whether the key itself
        // is kept then follows the writer's serializeNulls setting.
        writer.name("platform")
        writer.value(value_.platform)
        writer.name("type")
        writer.value(value_.type)
        writer.name("user_uuid")
        writer.value(value_.userUuid)
        writer.name("uuid")
        writer.value(value_.uuid)
        writer.name("admin_uuid")
        writer.value(value_.adminUuid)
        writer.name("adyen_psp_reference_id")
        writer.value(value_.adyenPspReferenceId)
        writer.name("adyen_recurring_reference_id")
        writer.value(value_.adyenRecurringReferenceId)
        writer.name("card_expiry")
        writer.value(value_.cardExpiry)
        writer.name("card_type")
        writer.value(value_.cardType)
        writer.name("created_at")
        // Dates and price are written through the same delegate adapters used for reading, tying
        // both directions to one registered adapter per type.
        localDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("currency")
        writer.value(value_.currency)
        writer.name("error")
        writer.value(value_.error)
        writer.name("last_four_numbers")
        writer.value(value_.lastFourNumbers)
        writer.name("price")
        bigDecimalAdapter.toJson(writer, value_.price)
        writer.name("promo_code")
        writer.value(value_.promoCode)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("zuora_invoice_id")
        writer.value(value_.zuoraInvoiceId)
        writer.endObject()
    }

    companion object {
        /**
         * The order of these names defines the indices matched in fromJson. The entries are JSON
         * keys, not property names, and Options.of encodes them once for all instances.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("platform", "type", "user_uuid", "uuid", "admin_uuid", "adyen_psp_reference_id", "adyen_recurring_reference_id", "card_expiry", "card_type", "created_at", "currency", "error", "last_four_numbers", "price", "promo_code", "updated_at", "zuora_invoice_id")
    }
}
