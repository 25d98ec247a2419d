/*
 * Reads and writes UserRatesPodcast as a JSON object whose only property, podcast_uuid, is
 * required by fromJson. A null token yields null, unknown keys are skipped, and toJson always
 * writes the single key.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Takes no Moshi instance because the only property is a plain string read and written directly.
 */
internal class KotshiUserRatesPodcastJsonAdapter() : NamedJsonAdapter<UserRatesPodcast>("KotshiJsonAdapter(UserRatesPodcast)") {

    override fun fromJson(reader: JsonReader): UserRatesPodcast? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var podcastUuid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is skipped, which leaves podcastUuid null so it is reported as
                // missing below.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    podcastUuid = reader.nextString()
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
        // An absent or null podcast_uuid throws a NullPointerException naming podcastUuid, so {}
        // fails rather than producing an object.
        if (podcastUuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "podcastUuid")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        var result = UserRatesPodcast(podcastUuid = podcastUuid!!)
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserRatesPodcast?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("podcast_uuid")
        writer.value(value.podcastUuid)
        writer.endObject()
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("podcast_uuid")
    }
}
