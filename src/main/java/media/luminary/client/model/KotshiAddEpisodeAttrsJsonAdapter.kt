/*
 * Converts AddEpisodeAttrs to and from a JSON object with the single key episode_uuid. Reading
 * matches each name against the options table and collects the string. It then throws a
 * NullPointerException naming the field if it never arrived, and only after that builds the
 * object. Writing emits the same key.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiAddEpisodeAttrsJsonAdapter : NamedJsonAdapter<AddEpisodeAttrs>("KotshiJsonAdapter(AddEpisodeAttrs)") {
    override fun fromJson(reader: JsonReader): AddEpisodeAttrs? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AddEpisodeAttrs>()

        var episodeUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of episode_uuid in options. A JSON null is consumed and
                // ignored, so it leaves episodeUuid null, and the check below reports it as
                // missing.
                0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else episodeUuid = reader.nextString()
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result: StringBuilder? = null
        result = if (episodeUuid == null) KotshiUtils.appendNullableError(result, "episodeUuid") else result

        // A non-null builder means episode_uuid was absent or null, as in {} or
        // {"episode_uuid":null}, and no object is built.
        if (result !== null) {
            throw NullPointerException(result.toString())
        }

        return AddEpisodeAttrs(
            episodeUuid = episodeUuid!!
        )
    }

    override fun toJson(writer: JsonWriter, value: AddEpisodeAttrs?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("episode_uuid").value(value.episodeUuid)
        writer.endObject()
    }

    private companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("episode_uuid")
    }
}
