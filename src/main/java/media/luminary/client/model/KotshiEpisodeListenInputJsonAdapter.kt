/*
 * Converts EpisodeListenInput to and from JSON, with six required scalar fields and two optional
 * timestamps. The timestamps go through a LocalDateTime adapter taken from the Moshi instance
 * passed to the constructor, so their format is whatever that registered adapter uses. fromJson
 * collects every key first, then throws one NullPointerException naming each missing required
 * field. It then builds the object from the six required values and copies it, replacing each
 * timestamp only where its key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiEpisodeListenInputJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EpisodeListenInput>("KotshiJsonAdapter(EpisodeListenInput)") {

    /**
     * Looked up once when the adapter is built and reused for every read and write of both
     * timestamps.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, value: EpisodeListenInput?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("elapsed").value(value.elapsed)
        writer.name("episode_type").value(value.episodeType)
        writer.name("episode_uuid").value(value.episodeUuid)
        writer.name("is_marked_played").value(value.isMarkedPlayed)
        writer.name("podcast_uuid").value(value.podcastUuid)
        writer.name("runtime").value(value.runtime)
        // Timestamps are written after the scalars; each value is handed to the shared adapter,
        // which writes it right after its name.
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("finished_at")
        localDateTimeAdapter.toJson(writer, value.finishedAt)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EpisodeListenInput? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<EpisodeListenInput>()
        }

        var nullableError: StringBuilder? = null

        var elapsed: Int = 0
        // Primitive locals start at placeholders, and their Set flags record whether a real value
        // arrived, because 0 and false are valid inputs.
        var elapsedSet = false
        var episodeType: String? = null
        var episodeUuid: String? = null
        var isMarkedPlayed: Boolean = false
        var isMarkedPlayedSet = false
        var podcastUuid: String? = null
        var runtime: Int = 0
        var runtimeSet = false
        var createdAt: LocalDateTime? = null
        var createdAtSet = false
        var finishedAt: LocalDateTime? = null
        var finishedAtSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null leaves the Set flag false, so a null elapsed,
                    // isMarkedPlayed or runtime is reported as missing, just like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        elapsed = reader.nextInt()
                        elapsedSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeType = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeUuid = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isMarkedPlayed = reader.nextBoolean()
                        isMarkedPlayedSet = true
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        podcastUuid = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        runtime = reader.nextInt()
                        runtimeSet = true
                    }
                }
                6 -> {
                    // No null check here: a JSON null is handed to the delegated adapter, and the
                    // Set flag becomes true anyway, so whatever it returns replaces the
                    // constructor default.
                    createdAt = localDateTimeAdapter.fromJson(reader)
                    createdAtSet = true
                }
                7 -> {
                    finishedAt = localDateTimeAdapter.fromJson(reader)
                    finishedAtSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: a body with only elapsed, episode_uuid and runtime collects episodeType,
        // isMarkedPlayed and podcastUuid into one message before the throw.
        if (!elapsedSet) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "elapsed")
        }
        if (episodeType == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "episodeType")
        }
        if (episodeUuid == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "episodeUuid")
        }
        if (!isMarkedPlayedSet) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "isMarkedPlayed")
        }
        if (podcastUuid == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "podcastUuid")
        }
        if (!runtimeSet) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "runtime")
        }
        if (nullableError != null) {
            throw NullPointerException(nullableError.toString())
        }

        // Built from the required values alone, so createdAt and finishedAt start at the
        // constructor defaults.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val input = EpisodeListenInput(
            elapsed as Int,
            episodeType as String,
            episodeUuid as String,
            isMarkedPlayed as Boolean,
            podcastUuid as String,
            runtime as Int
        )
        // Only the two timestamps are replaced. With created_at present and finished_at absent,
        // createdAt comes from the JSON and finishedAt keeps input.finishedAt.
        return input.copy(
            createdAt = if (createdAtSet) {
                createdAt
            } else {
                input.createdAt
            },
            finishedAt = if (finishedAtSet) {
                finishedAt
            } else {
                input.finishedAt
            }
        )
    }

    companion object {
        /**
         * Positions 0 to 7 map to the when branches in fromJson; this order differs from the order
         * toJson writes, which does not affect matching.
         */
        private val options = JsonReader.Options.of(
            "elapsed",
            "episode_type",
            "episode_uuid",
            "is_marked_played",
            "podcast_uuid",
            "runtime",
            "created_at",
            "finished_at"
        )
    }
}
