/*
 * Converts a Season to and from JSON. Seven of its fields are required and four are optional.
 * toJson writes all eleven keys. fromJson reads the keys in any order and skips unknown names. It
 * then throws one NullPointerException listing every required field that is missing or null. If
 * none is missing, it builds a Season from the required fields. Next it copies in only the
 * optional fields that were present, so absent optional keys keep the constructor's defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiSeasonJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Season>("KotshiJsonAdapter(Season)")  {
    private companion object {
        /**
         * The order here fixes the selectName indices used by the when in fromJson: the first
         * seven names are required fields and the last four (deleted_at onwards) are optional.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "created_at",
            "number",
            "podcast_uuid",
            "slug",
            "title",
            "updated_at",
            "uuid",
            "deleted_at",
            "episodes",
            "podcast",
            "season_number_formatted")
    }

    /**
     * This adapter is shared by created_at, updated_at and deleted_at.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter<LocalDateTime>(LocalDateTime::class.java)
    private val episodeListAdapter: JsonAdapter<List<Episode>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Episode::class.java))
    /**
     * The episode list and podcast adapters are used only for their optional keys.
     */
    private val podcastAdapter: JsonAdapter<Podcast> = moshi.adapter(Podcast::class.java)

    override fun toJson(writer: JsonWriter, value: Season?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("number")
        writer.value(value.number)
        writer.name("podcast_uuid")
        writer.value(value.podcastUuid)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("title")
        writer.value(value.title)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("deleted_at")
        localDateTimeAdapter.toJson(writer, value.deletedAt)
        writer.name("episodes")
        episodeListAdapter.toJson(writer, value.episodes)
        writer.name("podcast")
        podcastAdapter.toJson(writer, value.podcast)
        writer.name("season_number_formatted")
        writer.value(value.seasonNumberFormatted)
        writer.endObject()
    }

    /**
     * A top-level JSON null yields null; otherwise the reader must be positioned at an object, and
     * the whole object is consumed.
     */
    override fun fromJson(reader: JsonReader): Season? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // Every variable starts null; the required ones are tested against null after the loop,
        // and the optional ones are paired with IsSet flags.
        var createdAt: LocalDateTime? = null
        var number: Long? = null
        var podcastUuid: String? = null
        var slug: String? = null
        var title: String? = null
        var updatedAt: LocalDateTime? = null
        var uuid: String? = null
        var deletedAt: LocalDateTime? = null
        var episodes: List<Episode>? = null
        var podcast: Podcast? = null
        var seasonNumberFormatted: String? = null
        reader.beginObject()
        // "number" is a primitive Long, so it gets a flag instead of a null check; the other flags
        // mark optional keys that were present.
        var numberIsSet = false
        var deletedAtIsSet = false
        var episodesIsSet = false
        var podcastIsSet = false
        var seasonNumberFormattedIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    createdAt = localDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    // A null number is skipped without setting numberIsSet, so {"number": null}
                    // fails the required check exactly as a missing key would.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        number = reader.nextLong()
                        numberIsSet = true
                    }
                }
                2 -> {
                    // For the required strings, a JSON null is skipped and leaves the variable
                    // null, so the check after the loop reports it as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        podcastUuid = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                }
                5 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                7 -> {
                    // Unlike "number", the optional keys mark their flag even when the adapter
                    // reads a null, so an explicit null replaces the default.
                    deletedAt = localDateTimeAdapter.fromJson(reader)
                    deletedAtIsSet = true
                }
                8 -> {
                    episodes = episodeListAdapter.fromJson(reader)
                    episodesIsSet = true
                }
                9 -> {
                    podcast = podcastAdapter.fromJson(reader)
                    podcastIsSet = true
                }
                10 -> {
                    // Example: {"season_number_formatted": null} sets the flag while the value
                    // stays null, so the copy below stores null in place of the default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        seasonNumberFormatted = reader.nextString()
                    }
                    seasonNumberFormattedIsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required fields are gathered into one message; for example, an object with only
        // "uuid" and "title" reports createdAt, number, podcastUuid, slug and updatedAt together.
        var result: StringBuilder? = null
        if (createdAt == null) {
            result = KotshiUtils.appendNullableError(result, "createdAt")
        }
        if (!numberIsSet) {
            result = KotshiUtils.appendNullableError(result, "number")
        }
        if (podcastUuid == null) {
            result = KotshiUtils.appendNullableError(result, "podcastUuid")
        }
        if (slug == null) {
            result = KotshiUtils.appendNullableError(result, "slug")
        }
        if (title == null) {
            result = KotshiUtils.appendNullableError(result, "title")
        }
        if (updatedAt == null) {
            result = KotshiUtils.appendNullableError(result, "updatedAt")
        }
        if (uuid == null) {
            result = KotshiUtils.appendNullableError(result, "uuid")
        }
        // The exception is thrown only when at least one required check failed, which makes every
        // !! in the constructor call below non-failing.
        if (result != null) { throw NullPointerException(result.toString()) }
        // Only the required fields are passed here, so the optional ones start with whatever
        // defaults Season's constructor gives them.
        val ret = Season(
                createdAt = createdAt!!,
                number = number!!,
                podcastUuid = podcastUuid!!,
                slug = slug!!,
                title = title!!,
                updatedAt = updatedAt!!,
                uuid = uuid!!
        )
        // copy overrides each optional field only when its key appeared; otherwise ret keeps the
        // constructor default.
        return ret.copy(
                deletedAt =  if (deletedAtIsSet) deletedAt else ret.deletedAt,
                episodes =  if (episodesIsSet) episodes else ret.episodes,
                podcast =  if (podcastIsSet) podcast else ret.podcast,
                seasonNumberFormatted =  if (seasonNumberFormattedIsSet) seasonNumberFormatted else ret.seasonNumberFormatted)
    }
}
