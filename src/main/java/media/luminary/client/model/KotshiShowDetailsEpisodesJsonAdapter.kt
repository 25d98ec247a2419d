/*
 * Converts ShowDetailsEpisodes to and from a JSON object with fifteen named fields, for use by a
 * Moshi instance. toJson writes every field in a fixed order and hands releasedAt to a
 * LocalDateTime adapter taken from the same Moshi. fromJson reads keys in any order and matches
 * each one by index against the shared options table. It records every value with a flag saying
 * the key appeared, then copies a default-constructed ShowDetailsEpisodes, replacing only the
 * flagged fields. Keys that are not in the table are skipped, so extra fields in the input don't
 * make parsing fail.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The string passed to NamedJsonAdapter is the name this adapter reports for itself.
 */
class KotshiShowDetailsEpisodesJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<ShowDetailsEpisodes>("KotshiJsonAdapter(ShowDetailsEpisodes)") {
    /**
     * Looked up once per adapter instance; Moshi's adapter() throws during construction if it
     * cannot supply an adapter for LocalDateTime.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, value: ShowDetailsEpisodes?) {
        // A null model becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Every property is written, nullable ones included; with a writer left at Moshi's default
        // serializeNulls=false, a name whose value is null is dropped from the output.
        writer.beginObject()
        writer.name("description")
        writer.value(value.description)
        writer.name("displayImageUrl")
        writer.value(value.displayImageUrl)
        writer.name("elapsed")
        writer.value(value.elapsed)
        writer.name("episodeNumber")
        writer.value(value.episodeNumber)
        writer.name("finished")
        writer.value(value.finished)
        writer.name("id")
        writer.value(value.id)
        writer.name("isBookmarked")
        writer.value(value.isBookmarked)
        writer.name("isExclusive")
        writer.value(value.isExclusive)
        writer.name("mediaUrl")
        writer.value(value.mediaUrl)
        writer.name("progressPercent")
        writer.value(value.progressPercent)
        writer.name("releasedAt")
        // The name is already written, so the LocalDateTime adapter must emit exactly one value;
        // it also decides how a null releasedAt is written.
        localDateTimeAdapter.toJson(writer, value.releasedAt)
        writer.name("runtime")
        writer.value(value.runtime)
        writer.name("seasonNumber")
        writer.value(value.seasonNumber)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("title")
        writer.value(value.title)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ShowDetailsEpisodes? {
        // A top-level JSON null is consumed and returned as null instead of being read as an
        // object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Each field has a value plus a Set flag. The flag, not the value, tells the final copy
        // whether the key appeared, so a key sent as null can be told apart from a missing one.
        var description: String? = null
        var descriptionSet = false
        var displayImageUrl: String? = null
        var displayImageUrlSet = false
        var elapsed: Int? = null
        var elapsedSet = false
        var episodeNumber: Int? = null
        var episodeNumberSet = false
        var finished: Boolean? = null
        var finishedSet = false
        var id: String? = null
        var idSet = false
        var isBookmarked: Boolean? = null
        var isBookmarkedSet = false
        var isExclusive: String? = null
        var isExclusiveSet = false
        var mediaUrl: String? = null
        var mediaUrlSet = false
        var progressPercent: Int? = null
        var progressPercentSet = false
        var releasedAt: LocalDateTime? = null
        var releasedAtSet = false
        var runtime: Int? = null
        var runtimeSet = false
        var seasonNumber: Int? = null
        var seasonNumberSet = false
        var slug: String? = null
        var slugSet = false
        var title: String? = null
        var titleSet = false
        reader.beginObject()
        // Keys are handled in input order; if a key repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            // selectName returns the key's position in options ("releasedAt" gives 10) or -1 for
            // an unknown key, so the case numbers below must stay aligned with that list's order.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped and leaves description null. The Set flag
                    // below is still raised, so the null, not the default, reaches the result;
                    // every other scalar case works the same way.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    description = reader.nextString()
                    descriptionSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    displayImageUrl = reader.nextString()
                    displayImageUrlSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    elapsed = reader.nextInt()
                    elapsedSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    episodeNumber = reader.nextInt()
                    episodeNumberSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    finished = reader.nextBoolean()
                    finishedSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    id = reader.nextString()
                    idSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    isBookmarked = reader.nextBoolean()
                    isBookmarkedSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    isExclusive = reader.nextString()
                    isExclusiveSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    mediaUrl = reader.nextString()
                    mediaUrlSet = true
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    progressPercent = reader.nextInt()
                    progressPercentSet = true
                }
                10 -> {
                    // No null check here: the token, null included, goes to the LocalDateTime
                    // adapter, and whatever it returns is stored with the flag raised.
                    releasedAt = localDateTimeAdapter.fromJson(reader)
                    releasedAtSet = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    runtime = reader.nextInt()
                    runtimeSet = true
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    seasonNumber = reader.nextInt()
                    seasonNumberSet = true
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    slug = reader.nextString()
                    slugSet = true
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    title = reader.nextString()
                    titleSet = true
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller, such as
        // a list adapter reading the next element.
        reader.endObject()
        // Start from the defaults and override only the fields present in the JSON
        val defaults = ShowDetailsEpisodes()
        // For {"title":"Pilot","runtime":null,"extra":1} the result has title "Pilot", runtime
        // null and every other property equal to ShowDetailsEpisodes(), so the class must be
        // constructible with no arguments.
        return defaults.copy(
                description = if (descriptionSet) description else defaults.description,
                displayImageUrl = if (displayImageUrlSet) displayImageUrl else defaults.displayImageUrl,
                elapsed = if (elapsedSet) elapsed else defaults.elapsed,
                episodeNumber = if (episodeNumberSet) episodeNumber else defaults.episodeNumber,
                finished = if (finishedSet) finished else defaults.finished,
                id = if (idSet) id else defaults.id,
                isBookmarked = if (isBookmarkedSet) isBookmarked else defaults.isBookmarked,
                isExclusive = if (isExclusiveSet) isExclusive else defaults.isExclusive,
                mediaUrl = if (mediaUrlSet) mediaUrl else defaults.mediaUrl,
                progressPercent = if (progressPercentSet) progressPercent else defaults.progressPercent,
                releasedAt = if (releasedAtSet) releasedAt else defaults.releasedAt,
                runtime = if (runtimeSet) runtime else defaults.runtime,
                seasonNumber = if (seasonNumberSet) seasonNumber else defaults.seasonNumber,
                slug = if (slugSet) slug else defaults.slug,
                title = if (titleSet) title else defaults.title)
    }

    /**
     * Options prepares the fifteen names once so selectName can match keys against them directly;
     * kept in the companion, the table is shared by all instances.
     */
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("description", "displayImageUrl",
                "elapsed", "episodeNumber", "finished", "id", "isBookmarked", "isExclusive", "mediaUrl",
                "progressPercent", "releasedAt", "runtime", "seasonNumber", "slug", "title")
    }
}
