/*
 * Converts UserEpisodeFeedback to and from a JSON object with snake_case keys, using Moshi's
 * streaming reader and writer. toJson writes all six properties in a fixed order and hands the two
 * timestamps to a LocalDateTime adapter that is taken from the Moshi instance at construction.
 * fromJson reads each key into a local nullable variable and skips unknown keys. It builds the
 * object only when all six properties ended up non-null; otherwise it throws one
 * NullPointerException that names every missing property.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("warnings")
class KotshiUserEpisodeFeedbackJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserEpisodeFeedback>("KotshiJsonAdapter(UserEpisodeFeedback)") {
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("content", "created_at", "episode_uuid", "updated_at",
            "user_uuid", "uuid")
    }

    /**
     * This adapter is fetched once and reused for both created_at and updated_at, for reading and
     * for writing.
     */
    private val localDateTimeAdapter_ = moshi.adapter<LocalDateTime>(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, value: UserEpisodeFeedback?) {
        // A null feedback is written as JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("content")
        writer.value(value.content)
        writer.name("created_at")
        localDateTimeAdapter_.toJson(writer, value.createdAt)
        writer.name("episode_uuid")
        writer.value(value.episodeUuid)
        writer.name("updated_at")
        localDateTimeAdapter_.toJson(writer, value.updatedAt)
        writer.name("user_uuid")
        writer.value(value.userUuid)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeedback? {
        // A JSON null here returns null instead of throwing. Only an actual object is checked for
        // required properties.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserEpisodeFeedback>()
        }
        var content: String? = null
        var episodeUuid: String? = null
        var userUuid: String? = null
        var uuid: String? = null
        var createdAt: LocalDateTime? = null
        var updatedAt: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a string key is consumed and the local is left unset.
                    // It is therefore treated the same as a missing key and is reported by the
                    // checks after the loop.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        content = reader.nextString()
                    }
                }
                1 -> {
                    // Timestamps go straight to the delegate adapter with no null check here.
                    // Whatever it returns is stored, and a null result is caught by the createdAt
                    // check after the loop.
                    createdAt = localDateTimeAdapter_.fromJson(reader)
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeUuid = reader.nextString()
                    }
                }
                3 -> {
                    updatedAt = localDateTimeAdapter_.fromJson(reader)
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userUuid = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped after the name, so a whole nested object or array under
                    // an unknown key is discarded and the reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Errors are collected instead of thrown at the first gap. For example, a body missing
        // both content and uuid gives one NullPointerException whose message lists both. The
        // message uses the Kotlin property names, not the JSON keys.
        var errorBuilder: StringBuilder? = null
        if (content == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "content")
        }
        if (createdAt == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "createdAt")
        }
        if (episodeUuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "episodeUuid")
        }
        if (updatedAt == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "updatedAt")
        }
        if (userUuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "userUuid")
        }
        if (uuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        // Every local is known to be non-null at this point. The elvis throws only turn the
        // nullable locals into non-null arguments and cannot fire after the check above.
        return UserEpisodeFeedback(
            content = content ?: throw NullPointerException(),
            createdAt = createdAt ?: throw NullPointerException(),
            episodeUuid = episodeUuid ?: throw NullPointerException(),
            updatedAt = updatedAt ?: throw NullPointerException(),
            userUuid = userUuid ?: throw NullPointerException(),
            uuid = uuid ?: throw NullPointerException()
        )
    }
}
