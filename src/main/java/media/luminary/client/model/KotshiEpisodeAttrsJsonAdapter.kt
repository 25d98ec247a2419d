/*
 * Converts EpisodeAttrs to and from a JSON object holding a single required integer, position, and
 * throws when it is absent or null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiEpisodeAttrsJsonAdapter : NamedJsonAdapter<EpisodeAttrs>("KotshiJsonAdapter(EpisodeAttrs)") {

    override fun toJson(writer: JsonWriter, value: EpisodeAttrs?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("position").value(value.position)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EpisodeAttrs? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<EpisodeAttrs>()
        }

        var nullableError: StringBuilder? = null

        var position: Int = 0
        // The Int local cannot hold null, so this flag tracks presence instead; the 0 above is
        // only a placeholder and is never used while the flag stays false.
        var positionSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null does not set the flag, so {"position":null} fails the same way
                    // as {}.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws on a value that is not a whole number within Int range,
                        // such as 1.5, instead of rounding it.
                        position = reader.nextInt()
                        positionSet = true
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

        // A missing position produces a NullPointerException naming it, even though the field is a
        // primitive.
        if (!positionSet) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "position")
        }
        if (nullableError != null) {
            throw NullPointerException(nullableError.toString())
        }

        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        return EpisodeAttrs(
            position
        )
    }

    companion object {
        private val options = JsonReader.Options.of(
            "position"
        )
    }
}
