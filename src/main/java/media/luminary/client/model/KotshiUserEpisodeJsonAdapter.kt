/*
 * Converts UserEpisode to and from JSON. Timestamps go to a LocalDateTime adapter and the nested
 * episode object goes to an Episode adapter, both taken from the Moshi instance. toJson always
 * writes all eight keys, including deleted_at, episode and position. fromJson splits the
 * properties into two groups. Five must end up non-null, or the read fails with one
 * NullPointerException. The other three are optional, and a bit mask records whether each
 * appeared, so the constructor's defaults survive when a key is absent. The object is built first
 * from the required values and then copied with whichever optional values the JSON supplied.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("warnings")
class KotshiUserEpisodeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserEpisode>("KotshiJsonAdapter(UserEpisode)") {
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("created_at", "episode_uuid", "updated_at",
            "user_uuid", "uuid", "deleted_at", "episode", "position")
    }

    private val localDateTimeAdapter__ = moshi.adapter<LocalDateTime>(LocalDateTime::class.java)
    /**
     * Used for the nested episode key in both directions, so the Moshi instance must be able to
     * adapt Episode.
     */
    private val episodeAdapter = moshi.adapter<Episode>(Episode::class.java)

    override fun toJson(writer: JsonWriter, value: UserEpisode?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("created_at")
        localDateTimeAdapter__.toJson(writer, value.createdAt)
        writer.name("episode_uuid")
        writer.value(value.episodeUuid)
        writer.name("updated_at")
        localDateTimeAdapter__.toJson(writer, value.updatedAt)
        writer.name("user_uuid")
        writer.value(value.userUuid)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("deleted_at")
        localDateTimeAdapter__.toJson(writer, value.deletedAt)
        writer.name("episode")
        episodeAdapter.toJson(writer, value.episode)
        writer.name("position")
        writer.value(value.position)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEpisode? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserEpisode>()
        }
        // Each bit records that an optional key appeared: 0b100 for deleted_at, 0b1000 for
        // episode, 0b10000 for position. No other bits are set anywhere in this method.
        var assignedFields = 0b00000000
        var episodeUuid: String? = null
        var userUuid: String? = null
        var uuid: String? = null
        var deletedAt: LocalDateTime? = null
        var episode: Episode? = null
        var position: Int? = null
        var createdAt: LocalDateTime? = null
        var updatedAt: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = localDateTimeAdapter__.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeUuid = reader.nextString()
                    }
                }
                2 -> {
                    updatedAt = localDateTimeAdapter__.fromJson(reader)
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userUuid = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                5 -> {
                    deletedAt = localDateTimeAdapter__.fromJson(reader)
                    // The bit is set whatever the delegate returned, including null. A present
                    // deleted_at key therefore replaces the default with the parsed value.
                    assignedFields = assignedFields or 0b00000100
                }
                6 -> {
                    episode = episodeAdapter.fromJson(reader)
                    assignedFields = assignedFields or 0b00001000
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        position = reader.nextInt()
                    }
                    // The bit is set outside the null check. With "position": null the local stays
                    // null and the bit is set, so the copy below uses null and not the default. If
                    // the key is absent, the bit stays clear and the default is kept.
                    assignedFields = assignedFields or 0b00010000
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
        // Only the five required properties are checked here. The three optional ones may be null
        // at this point.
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
        // This intermediate object provides the constructor defaults that the copy below falls
        // back on when a bit is clear.
        val result = UserEpisode(
            createdAt = createdAt ?: throw NullPointerException(),
            episodeUuid = episodeUuid ?: throw NullPointerException(),
            updatedAt = updatedAt ?: throw NullPointerException(),
            userUuid = userUuid ?: throw NullPointerException(),
            uuid = uuid ?: throw NullPointerException()
        )
        // Properties absent from the JSON keep their constructor defaults.
        return result.copy(
            deletedAt = if (assignedFields and 0b00000100 == 0) result.deletedAt else deletedAt,
            episode = if (assignedFields and 0b00001000 == 0) result.episode else episode,
            position = if (assignedFields and 0b00010000 == 0) result.position else position
        )
    }
}
