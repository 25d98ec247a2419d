/*
 * Reads and writes UserEpisodeFeedbackSuccessResult as a JSON object with a boolean success and a
 * string uuid. fromJson ignores unknown keys and treats a null value the same as a missing one. It
 * refuses to build the result unless both properties were found.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("warnings")
class KotshiUserEpisodeFeedbackSuccessResultJsonAdapter : NamedJsonAdapter<UserEpisodeFeedbackSuccessResult>("KotshiJsonAdapter(UserEpisodeFeedbackSuccessResult)") {
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("success", "uuid")
    }

    override fun toJson(writer: JsonWriter, value: UserEpisodeFeedbackSuccessResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("success")
        writer.value(value.success)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeedbackSuccessResult? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserEpisodeFeedbackSuccessResult>()
        }
        var success: Boolean? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null success is skipped, not defaulted. For example, {"success": null,
                    // "uuid": "a"} fails with success named in the error instead of being read as
                    // false.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only a JSON boolean token. A quoted "true" makes it
                        // throw instead of being converted.
                        success = reader.nextBoolean()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both missing properties are gathered into one message before the exception is thrown.
        var errorBuilder: StringBuilder? = null
        if (success == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "success")
        }
        if (uuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        return UserEpisodeFeedbackSuccessResult(
            success = success ?: throw NullPointerException(),
            uuid = uuid ?: throw NullPointerException()
        )
    }
}
