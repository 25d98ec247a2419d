/*
 * Converts ShowDetailsResponseFields to and from a JSON object of twenty-four named fields for
 * Moshi. Most fields are strings, ints or booleans that are read and written directly. episodes
 * and trailers are JSON arrays handled by list adapters built from the same Moshi at construction,
 * so each element goes through whatever adapter that Moshi supplies for ShowDetailsEpisodes or
 * ShowDetailsTrailers. fromJson collects values with per-field presence flags, skips unknown keys
 * and overlays only the flagged fields onto a default-constructed ShowDetailsResponseFields.
 * toJson writes all fields in the same order as the options table.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name given to NamedJsonAdapter is how this adapter identifies itself.
 */
class KotshiShowDetailsResponseFieldsJsonAdapter(moshi: Moshi) :
        NamedJsonAdapter<ShowDetailsResponseFields>("KotshiJsonAdapter(ShowDetailsResponseFields)") {
    /**
     * Types.newParameterizedType builds the List<ShowDetailsEpisodes> type so Moshi returns a
     * collection adapter for that element type rather than one for a raw List. The lookup happens
     * once, at construction, and throws if Moshi can't build it.
     */
    private val showDetailsEpisodesListAdapter: JsonAdapter<List<ShowDetailsEpisodes>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShowDetailsEpisodes::class.java))
    /**
     * Built the same way for trailers; both list adapters live as long as this adapter and are
     * reused on every call.
     */
    private val showDetailsTrailersListAdapter: JsonAdapter<List<ShowDetailsTrailers>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShowDetailsTrailers::class.java))

    override fun toJson(writer: JsonWriter, value: ShowDetailsResponseFields?) {
        // A null model is written as a JSON null, not as an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        // Writes every field in the same alphabetical order as options. Nulls are written as
        // nulls, and a writer at Moshi's default serializeNulls=false drops those names entirely.
        writer.beginObject()
        writer.name("actualTitle")
        writer.value(value.actualTitle)
        writer.name("categoryId")
        writer.value(value.categoryId)
        writer.name("categoryName")
        writer.value(value.categoryName)
        writer.name("categorySlug")
        writer.value(value.categorySlug)
        writer.name("description")
        writer.value(value.description)
        writer.name("descriptiveLong")
        writer.value(value.descriptiveLong)
        writer.name("descriptiveShort")
        writer.value(value.descriptiveShort)
        writer.name("descriptiveTitle")
        writer.value(value.descriptiveTitle)
        writer.name("displayImageUrl")
        writer.value(value.displayImageUrl)
        writer.name("episodes")
        // The list adapter writes the whole array and also decides what a null episodes property
        // becomes.
        showDetailsEpisodesListAdapter.toJson(writer, value.episodes)
        writer.name("episodesTotalCount")
        // Taken from its own property; nothing here ties it to the size of the episodes list
        // written above.
        writer.value(value.episodesTotalCount)
        writer.name("hasFreeEpisodes")
        writer.value(value.hasFreeEpisodes)
        writer.name("id")
        writer.value(value.id)
        writer.name("isExclusive")
        writer.value(value.isExclusive)
        writer.name("isInMyShows")
        writer.value(value.isInMyShows)
        writer.name("isNotificationEnabled")
        writer.value(value.isNotificationEnabled)
        writer.name("playSequence")
        writer.value(value.playSequence)
        writer.name("publisherId")
        writer.value(value.publisherId)
        writer.name("publisherName")
        writer.value(value.publisherName)
        writer.name("publisherSlug")
        writer.value(value.publisherSlug)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("title")
        writer.value(value.title)
        writer.name("trailers")
        // Like episodes, the trailers array and its null case are left entirely to the list
        // adapter.
        showDetailsTrailersListAdapter.toJson(writer, value.trailers)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ShowDetailsResponseFields? {
        // A top-level JSON null is consumed and returned as null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Twenty-four value/flag pairs. A flag is raised when its key is seen, even when the value
        // is null, and only raised flags override the defaults.
        var actualTitle: String? = null
        var actualTitleSet = false
        var categoryId: String? = null
        var categoryIdSet = false
        var categoryName: String? = null
        var categoryNameSet = false
        var categorySlug: String? = null
        var categorySlugSet = false
        var description: String? = null
        var descriptionSet = false
        var descriptiveLong: String? = null
        var descriptiveLongSet = false
        var descriptiveShort: String? = null
        var descriptiveShortSet = false
        var descriptiveTitle: String? = null
        var descriptiveTitleSet = false
        var displayImageUrl: String? = null
        var displayImageUrlSet = false
        var episodes: List<ShowDetailsEpisodes>? = null
        var episodesSet = false
        var episodesTotalCount: Int? = null
        var episodesTotalCountSet = false
        var hasFreeEpisodes: Boolean? = null
        var hasFreeEpisodesSet = false
        var id: String? = null
        var idSet = false
        var isExclusive: Boolean? = null
        var isExclusiveSet = false
        var isInMyShows: Boolean? = null
        var isInMyShowsSet = false
        var isNotificationEnabled: Boolean? = null
        var isNotificationEnabledSet = false
        var playSequence: String? = null
        var playSequenceSet = false
        var publisherId: String? = null
        var publisherIdSet = false
        var publisherName: String? = null
        var publisherNameSet = false
        var publisherSlug: String? = null
        var publisherSlugSet = false
        var slug: String? = null
        var slugSet = false
        var title: String? = null
        var titleSet = false
        var trailers: List<ShowDetailsTrailers>? = null
        var trailersSet = false
        var uuid: String? = null
        var uuidSet = false
        reader.beginObject()
        // Keys may come in any order; a repeated key overwrites the earlier value, and its flag
        // stays raised.
        while (reader.hasNext()) {
            // selectName maps a key to its index in options ("episodes" gives 9, "uuid" gives 23)
            // or to -1. The case numbers must match that order, so adding a field means inserting
            // its name in options and renumbering every later case.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is skipped, leaving actualTitle null, yet actualTitleSet is
                    // still raised below, so the result holds null instead of the default; every
                    // other scalar case follows this pattern.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    actualTitle = reader.nextString()
                    actualTitleSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    categoryId = reader.nextString()
                    categoryIdSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    categoryName = reader.nextString()
                    categoryNameSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    categorySlug = reader.nextString()
                    categorySlugSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    description = reader.nextString()
                    descriptionSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    descriptiveLong = reader.nextString()
                    descriptiveLongSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    descriptiveShort = reader.nextString()
                    descriptiveShortSet = true
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    descriptiveTitle = reader.nextString()
                    descriptiveTitleSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    displayImageUrl = reader.nextString()
                    displayImageUrlSet = true
                }
                9 -> {
                    // No null check for the list: the token goes straight to the list adapter,
                    // which runs the element adapter once per array entry. Its result, null or
                    // not, is stored and flagged.
                    episodes = showDetailsEpisodesListAdapter.fromJson(reader)
                    episodesSet = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    episodesTotalCount = reader.nextInt()
                    episodesTotalCountSet = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    hasFreeEpisodes = reader.nextBoolean()
                    hasFreeEpisodesSet = true
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    id = reader.nextString()
                    idSet = true
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    isExclusive = reader.nextBoolean()
                    isExclusiveSet = true
                }
                14 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    isInMyShows = reader.nextBoolean()
                    isInMyShowsSet = true
                }
                15 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    isNotificationEnabled = reader.nextBoolean()
                    isNotificationEnabledSet = true
                }
                16 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    playSequence = reader.nextString()
                    playSequenceSet = true
                }
                17 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    publisherId = reader.nextString()
                    publisherIdSet = true
                }
                18 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    publisherName = reader.nextString()
                    publisherNameSet = true
                }
                19 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    publisherSlug = reader.nextString()
                    publisherSlugSet = true
                }
                20 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    slug = reader.nextString()
                    slugSet = true
                }
                21 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    title = reader.nextString()
                    titleSet = true
                }
                22 -> {
                    // Handled like episodes: any token, including null, is passed to the trailers
                    // list adapter and its result is flagged as present.
                    trailers = showDetailsTrailersListAdapter.fromJson(reader)
                    trailersSet = true
                }
                23 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else
                    uuid = reader.nextString()
                    uuidSet = true
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped
                    // explicitly and then its value, which may be a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject()
        // Start from the defaults and override only the fields present in the JSON
        val defaults = ShowDetailsResponseFields()
        // For {"title":"Show","episodes":[],"isInMyShows":null} the result has title "Show", an
        // empty episodes list, isInMyShows null and all other properties as in
        // ShowDetailsResponseFields(), so every constructor parameter needs a default.
        return defaults.copy(
                actualTitle = if (actualTitleSet) actualTitle else defaults.actualTitle,
                categoryId = if (categoryIdSet) categoryId else defaults.categoryId,
                categoryName = if (categoryNameSet) categoryName else defaults.categoryName,
                categorySlug = if (categorySlugSet) categorySlug else defaults.categorySlug,
                description = if (descriptionSet) description else defaults.description,
                descriptiveLong = if (descriptiveLongSet) descriptiveLong else defaults.descriptiveLong,
                descriptiveShort = if (descriptiveShortSet) descriptiveShort else defaults.descriptiveShort,
                descriptiveTitle = if (descriptiveTitleSet) descriptiveTitle else defaults.descriptiveTitle,
                displayImageUrl = if (displayImageUrlSet) displayImageUrl else defaults.displayImageUrl,
                episodes = if (episodesSet) episodes else defaults.episodes,
                episodesTotalCount = if (episodesTotalCountSet) episodesTotalCount else defaults.episodesTotalCount,
                hasFreeEpisodes = if (hasFreeEpisodesSet) hasFreeEpisodes else defaults.hasFreeEpisodes,
                id = if (idSet) id else defaults.id,
                isExclusive = if (isExclusiveSet) isExclusive else defaults.isExclusive,
                isInMyShows = if (isInMyShowsSet) isInMyShows else defaults.isInMyShows,
                isNotificationEnabled = if (isNotificationEnabledSet) isNotificationEnabled else defaults.isNotificationEnabled,
                playSequence = if (playSequenceSet) playSequence else defaults.playSequence,
                publisherId = if (publisherIdSet) publisherId else defaults.publisherId,
                publisherName = if (publisherNameSet) publisherName else defaults.publisherName,
                publisherSlug = if (publisherSlugSet) publisherSlug else defaults.publisherSlug,
                slug = if (slugSet) slug else defaults.slug,
                title = if (titleSet) title else defaults.title,
                trailers = if (trailersSet) trailers else defaults.trailers,
                uuid = if (uuidSet) uuid else defaults.uuid)
    }

    /**
     * Options prepares the twenty-four names once for selectName; the companion keeps a single
     * table that all instances share.
     */
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("actualTitle", "categoryId",
                "categoryName", "categorySlug", "description", "descriptiveLong", "descriptiveShort",
                "descriptiveTitle", "displayImageUrl", "episodes", "episodesTotalCount",
                "hasFreeEpisodes", "id", "isExclusive", "isInMyShows", "isNotificationEnabled",
                "playSequence", "publisherId", "publisherName", "publisherSlug", "slug", "title",
                "trailers", "uuid")
    }
}
