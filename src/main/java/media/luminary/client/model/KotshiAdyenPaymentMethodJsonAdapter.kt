/*
 * Reads and writes AdyenPaymentMethod as a JSON object of five string keys, all required. fromJson
 * walks the object once and dispatches each name by its index in options. It then checks every
 * field and throws one NullPointerException that lists all missing ones, so callers see every
 * absent key rather than only the first. toJson writes the same five keys in the same order. These
 * keys are camelCase and match the property names, unlike the snake_case keys of the other
 * adapters here.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiAdyenPaymentMethodJsonAdapter : NamedJsonAdapter<AdyenPaymentMethod>("KotshiJsonAdapter(AdyenPaymentMethod)") {
    override fun fromJson(reader: JsonReader): AdyenPaymentMethod? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AdyenPaymentMethod>()

        var encryptedCardNumber: String? = null
        var encryptedExpiryMonth: String? = null
        var encryptedExpiryYear: String? = null
        var encryptedSecurityCode: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 4 follow the order of the names in options. Reordering one without the
            // other would route values into the wrong fields.
            when (reader.selectName(options)) {
                // A JSON null is consumed and ignored, so a later null for the same key leaves an
                // earlier string in place, while a repeated non-null key overwrites it.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else encryptedCardNumber = reader.nextString()
                1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else encryptedExpiryMonth = reader.nextString()
                2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else encryptedExpiryYear = reader.nextString()
                3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else encryptedSecurityCode = reader.nextString()
                4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else type = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result: StringBuilder? = null
        // Checks run in declaration order. With only type and encryptedCardNumber missing, the
        // message lists encryptedCardNumber before type.
        result = if (encryptedCardNumber == null) KotshiUtils.appendNullableError(result, "encryptedCardNumber") else result
        result = if (encryptedExpiryMonth == null) KotshiUtils.appendNullableError(result, "encryptedExpiryMonth") else result
        result = if (encryptedExpiryYear == null) KotshiUtils.appendNullableError(result, "encryptedExpiryYear") else result
        result = if (encryptedSecurityCode == null) KotshiUtils.appendNullableError(result, "encryptedSecurityCode") else result
        result = if (type == null) KotshiUtils.appendNullableError(result, "type") else result

        if (result !== null) {
            throw NullPointerException(result.toString())
        }

        // The !! assertions cannot fail here, because the block above has already thrown for any
        // null field.
        return AdyenPaymentMethod(
            encryptedCardNumber = encryptedCardNumber!!,
            encryptedExpiryMonth = encryptedExpiryMonth!!,
            encryptedExpiryYear = encryptedExpiryYear!!,
            encryptedSecurityCode = encryptedSecurityCode!!,
            type = type!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AdyenPaymentMethod?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("encryptedCardNumber").value(value.encryptedCardNumber)
        writer.name("encryptedExpiryMonth").value(value.encryptedExpiryMonth)
        writer.name("encryptedExpiryYear").value(value.encryptedExpiryYear)
        writer.name("encryptedSecurityCode").value(value.encryptedSecurityCode)
        writer.name("type").value(value.type)
        writer.endObject()
    }

    private companion object {
        /**
         * Names are matched exactly, so a snake_case key such as encrypted_card_number falls into
         * the unknown branch and is skipped, leaving the field missing.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("encryptedCardNumber", "encryptedExpiryMonth", "encryptedExpiryYear", "encryptedSecurityCode", "type")
    }
}
