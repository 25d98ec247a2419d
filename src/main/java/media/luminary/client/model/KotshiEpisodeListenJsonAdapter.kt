/*
 * Converts EpisodeListen to and from JSON, where all eleven fields are optional. For each key,
 * fromJson records both the value read and whether the key appeared at all. It then builds the
 * object, taking for each field either that value or the default from a fresh no-argument
 * EpisodeListen. Nothing is ever reported missing, so an empty object {} yields an instance built
 * entirely from those defaults. The three timestamps share one LocalDateTime adapter obtained from
 * the Moshi instance given to the constructor.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiEpisodeListenJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EpisodeListen>("KotshiJsonAdapter(EpisodeListen)") {

    /**
     * Shared by created_at, finished_at and updated_at in both directions, and fetched once at
     * construction.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, value: EpisodeListen?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, and each timestamp is handed to
        // the shared adapter right after its name.
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("elapsed").value(value.elapsed)
        writer.name("episode_type").value(value.episodeType)
        writer.name("episode_uuid").value(value.episodeUuid)
        writer.name("finished_at")
        localDateTimeAdapter.toJson(writer, value.finishedAt)
        writer.name("is_marked_played").value(value.isMarkedPlayed)
        writer.name("progress_percent").value(value.progressPercent)
        writer.name("runtime").value(value.runtime)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("user_uuid").value(value.userUuid)
        writer.name("uuid").value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EpisodeListen? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null returns null rather than an all-default instance.
            return reader.nextNull<EpisodeListen>()
        }

        var createdAt: LocalDateTime? = null
        var createdAtSet = false
        // Numeric fields are read as Long, so values beyond Int range are kept; nextLong still
        // throws on fractional numbers such as 12.5.
        var elapsed: Long? = null
        var elapsedSet = false
        var episodeType: String? = null
        var episodeTypeSet = false
        var episodeUuid: String? = null
        var episodeUuidSet = false
        var finishedAt: LocalDateTime? = null
        var finishedAtSet = false
        var isMarkedPlayed: Boolean? = null
        var isMarkedPlayedSet = false
        var progressPercent: Long? = null
        var progressPercentSet = false
        var runtime: Long? = null
        var runtimeSet = false
        var updatedAt: LocalDateTime? = null
        var updatedAtSet = false
        var userUuid: String? = null
        var userUuidSet = false
        var uuid: String? = null
        var uuidSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Null handling for timestamps is left to the delegated adapter, and
                    // createdAtSet is set whatever it returns, so a present key always overrides
                    // the default.
                    createdAt = localDateTimeAdapter.fromJson(reader)
                    createdAtSet = true
                }
                1 -> {
                    // Unlike the adapters with required fields, a JSON null still marks the key as
                    // seen, so {"elapsed":null} gives elapsed = null rather than the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        elapsed = reader.nextLong()
                    }
                    elapsedSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeType = reader.nextString()
                    }
                    episodeTypeSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeUuid = reader.nextString()
                    }
                    episodeUuidSet = true
                }
                4 -> {
                    finishedAt = localDateTimeAdapter.fromJson(reader)
                    finishedAtSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isMarkedPlayed = reader.nextBoolean()
                    }
                    isMarkedPlayedSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        progressPercent = reader.nextLong()
                    }
                    progressPercentSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        runtime = reader.nextLong()
                    }
                    runtimeSet = true
                }
                8 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                    updatedAtSet = true
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        userUuid = reader.nextString()
                    }
                    userUuidSet = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                    uuidSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are consumed together with their values, so extra fields
                    // neither stop parsing nor reach the result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"uuid":"u","runtime":null} sets uuid to "u" and runtime to null, and takes the
        // other nine fields from the defaults.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        return EpisodeListen(
            createdAt = if (createdAtSet) {
                createdAt
            } else {
                // Each absent key constructs a new EpisodeListen only to read one default, so {}
                // builds eleven throwaway instances.
                EpisodeListen().createdAt
            },
            elapsed = if (elapsedSet) {
                elapsed
            } else {
                EpisodeListen().elapsed
            },
            episodeType = if (episodeTypeSet) {
                episodeType
            } else {
                EpisodeListen().episodeType
            },
            episodeUuid = if (episodeUuidSet) {
                episodeUuid
            } else {
                EpisodeListen().episodeUuid
            },
            finishedAt = if (finishedAtSet) {
                finishedAt
            } else {
                EpisodeListen().finishedAt
            },
            isMarkedPlayed = if (isMarkedPlayedSet) {
                isMarkedPlayed
            } else {
                EpisodeListen().isMarkedPlayed
            },
            progressPercent = if (progressPercentSet) {
                progressPercent
            } else {
                EpisodeListen().progressPercent
            },
            runtime = if (runtimeSet) {
                runtime
            } else {
                EpisodeListen().runtime
            },
            updatedAt = if (updatedAtSet) {
                updatedAt
            } else {
                EpisodeListen().updatedAt
            },
            userUuid = if (userUuidSet) {
                userUuid
            } else {
                EpisodeListen().userUuid
            },
            uuid = if (uuidSet) {
                uuid
            } else {
                EpisodeListen().uuid
            }
        )
    }

    companion object {
        /**
         * The index order defines branch numbers 0 to 10 in fromJson, so inserting a name shifts
         * every later branch.
         */
        private val options = JsonReader.Options.of(
            "created_at",
            "elapsed",
            "episode_type",
            "episode_uuid",
            "finished_at",
            "is_marked_played",
            "progress_percent",
            "runtime",
            "updated_at",
            "user_uuid",
            "uuid"
        )
    }
}
