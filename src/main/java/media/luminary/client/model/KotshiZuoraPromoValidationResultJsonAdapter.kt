/*
 * Reads and writes ZuoraPromoValidationResult as a JSON object with the single boolean key
 * "valid". Because a primitive false cannot mark absence, reading tracks with a separate flag
 * whether the key was seen, and it throws if the key is absent or null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraPromoValidationResultJsonAdapter : NamedJsonAdapter<ZuoraPromoValidationResult>("KotshiJsonAdapter(ZuoraPromoValidationResult)") {

    override fun toJson(writer: JsonWriter, value: ZuoraPromoValidationResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("valid")
        // The boolean is written as a JSON true or false literal.
        writer.value(value.valid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ZuoraPromoValidationResult? {
        // A JSON null in place of the object returns null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ZuoraPromoValidationResult>()
        }
        reader.beginObject()
        var valid = false
        // valid starts as false, which is also a legitimate value, so valid_set alone records
        // whether a boolean was actually read.
        var valid_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped without setting valid_set, so {"valid": null} is
                    // rejected just like {}.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean only reads a JSON true or false token.
                        valid = reader.nextBoolean()
                        valid_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unconsumed, so skipName runs before the
                    // value is skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flag, not the value, decides whether the key is missing, so {"valid": false} passes
        // and builds a result with valid = false.
        if (!valid_set) {
            var builder: StringBuilder? = null
            if (!valid_set) {
                builder = KotshiUtils.appendNullableError(builder, "valid")
            }
            throw NullPointerException(builder.toString())
        }
        var result = ZuoraPromoValidationResult(
                valid = valid)
        return result
    }

    companion object {
        private val options = JsonReader.Options.of(
                "valid")
    }
}
