/*
 * Converts Podcast objects to and from JSON objects whose keys are snake_case names. Writing emits
 * all 43 keys in one fixed order. Reading matches each key against a shared name table and keeps
 * the value in a local variable. Then it checks that the seven required values are present, builds
 * a Podcast from them and copies in only the optional values that appeared in the input. Dates,
 * categories, the publisher and seasons are handed to adapters that Moshi supplies when the class
 * is constructed.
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

/**
 * Holds no state between calls besides its four delegate adapters, so one instance can serve many
 * reads and writes. The string passed to NamedJsonAdapter is the label the adapter reports for
 * itself.
 */
class KotshiPodcastJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Podcast>("KotshiJsonAdapter(Podcast)") {
    /**
     * One delegate serves all five date fields: createdAt, updatedAt, deletedAt, lastIndexedAt and
     * latestReleasedAt. Their text format is whatever the LocalDateTime adapter registered with
     * the Moshi instance produces and accepts.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)
    /**
     * Types.newParameterizedType builds the full List<Category> type, so Moshi returns a list
     * adapter that decodes each element as a Category. A bare List::class would carry no element
     * type.
     */
    private val categoryListAdapter: JsonAdapter<List<Category>> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.javaObjectType))
    /**
     * Encodes and decodes the nested publisher object.
     */
    private val publisherAdapter: JsonAdapter<Publisher> = moshi.adapter(Publisher::class.javaObjectType)
    /**
     * Built the same way as the category list adapter, with Season as the element type.
     */
    private val seasonListAdapter: JsonAdapter<List<Season>> = moshi.adapter(Types.newParameterizedType(List::class.java, Season::class.javaObjectType))

    /**
     * Writes every property under its key in the same order as the options table, whether or not
     * it still holds its default value.
     */
    override fun toJson(writer: JsonWriter, value: Podcast?) {
        // A null Podcast becomes a single JSON null rather than an empty object.
        if(value == null) {
            writer.nullValue()
            return
        }
        // The key strings here are typed separately from the options table. Renaming a key means
        // changing both places, or written JSON will no longer read back into the same property.
        writer.beginObject()
        writer.name("created_at")
        // The delegate decides how a date is written.
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("image_url")
        // A null String goes to JsonWriter.value(String?). Moshi then writes JSON null or drops
        // the key, depending on the writer's serializeNulls setting.
        writer.value(value.imageUrl)
        writer.name("publisher_uuid")
        writer.value(value.publisherUuid)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("title")
        writer.value(value.title)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("author")
        writer.value(value.author)
        writer.name("block")
        // A nullable Boolean resolves to the value(Boolean?) overload, which accepts null in the
        // same way as a null String.
        writer.value(value.block)
        writer.name("cache_ttl")
        // A nullable Long resolves to the value(Number?) overload, so null reaches the writer
        // without unboxing.
        writer.value(value.cacheTtl)
        writer.name("categories")
        categoryListAdapter.toJson(writer, value.categories)
        writer.name("complete")
        writer.value(value.complete)
        writer.name("copyright")
        writer.value(value.copyright)
        writer.name("deleted_at")
        localDateTimeAdapter.toJson(writer, value.deletedAt)
        writer.name("description")
        writer.value(value.description)
        writer.name("description_html")
        writer.value(value.descriptionHtml)
        writer.name("display_image_url")
        writer.value(value.displayImageUrl)
        writer.name("explicit")
        writer.value(value.explicit)
        writer.name("feed_type")
        writer.value(value.feedType)
        writer.name("has_dead_feed")
        writer.value(value.hasDeadFeed)
        writer.name("has_free_episodes")
        writer.value(value.hasFreeEpisodes)
        writer.name("has_incorrect_information")
        writer.value(value.hasIncorrectInformation)
        writer.name("imported_category")
        writer.value(value.importedCategory)
        writer.name("is_exclusive")
        writer.value(value.isExclusive)
        writer.name("is_in_my_shows")
        writer.value(value.isInMyShows)
        writer.name("is_notification_enabled")
        writer.value(value.isNotificationEnabled)
        writer.name("language")
        writer.value(value.language)
        writer.name("last_indexed_at")
        localDateTimeAdapter.toJson(writer, value.lastIndexedAt)
        writer.name("latest_episode_uuid")
        writer.value(value.latestEpisodeUuid)
        writer.name("latest_released_at")
        localDateTimeAdapter.toJson(writer, value.latestReleasedAt)
        writer.name("link")
        writer.value(value.link)
        writer.name("new_episodes_exclusive")
        writer.value(value.newEpisodesExclusive)
        writer.name("new_feed_url")
        writer.value(value.newFeedUrl)
        writer.name("owner_email")
        writer.value(value.ownerEmail)
        writer.name("owner_name")
        writer.value(value.ownerName)
        writer.name("popularity_score")
        writer.value(value.popularityScore)
        writer.name("publisher")
        publisherAdapter.toJson(writer, value.publisher)
        writer.name("search_priority")
        writer.value(value.searchPriority)
        writer.name("seasons")
        seasonListAdapter.toJson(writer, value.seasons)
        writer.name("state")
        writer.value(value.state)
        // "subtitile" and "subtitle" are two separate keys, each written from its own property.
        writer.name("subtitile")
        writer.value(value.subtitile)
        writer.name("subtitle")
        writer.value(value.subtitle)
        writer.name("summary")
        writer.value(value.summary)
        // Closes the object that beginObject opened. The writer requires the begin and end calls
        // to pair up.
        writer.endObject()
    }

    /**
     * Reads one object in a single pass. When a key appears twice, a later non-null value replaces
     * the earlier one. Missing required keys are all reported together in one
     * NullPointerException. A value of the wrong JSON type throws JsonDataException from the
     * reader.
     */
    override fun fromJson(reader: JsonReader): Podcast? {
        // nextNull consumes the null token and returns null, so a JSON null yields no Podcast
        // instead of an error.
        if(reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // Stays null until the first missing required property. Afterwards it holds the growing
        // error message.
        var builder: StringBuilder? = null
        // These seven locals hold the required properties. They have no bitmask bits, because a
        // null here is reported as an error and not replaced by a default.
        var createdAt: LocalDateTime? = null
        var imageUrl: String? = null
        var publisherUuid: String? = null
        var slug: String? = null
        var title: String? = null
        var updatedAt: LocalDateTime? = null
        var uuid: String? = null
        // Bits mark which optional properties appeared in the JSON, so absent ones keep their defaults
        var current_field_bitmask: Int = 0
        // An Int holds only 32 bits, so options at index 32 and above use this second mask. Index
        // 32 maps to bit 0x1, and index 42 maps to 0x400.
        var current_field_bitmask_1: Int = 0
        var author: String? = null
        var block: Boolean? = null
        var cacheTtl: Long? = null
        var categories: List<Category>? = null
        var complete: String? = null
        var copyright: String? = null
        var deletedAt: LocalDateTime? = null
        var description: String? = null
        var descriptionHtml: String? = null
        var displayImageUrl: String? = null
        var explicit: Boolean? = null
        var feedType: String? = null
        var hasDeadFeed: Boolean? = null
        var hasFreeEpisodes: Boolean? = null
        var hasIncorrectInformation: Boolean? = null
        var importedCategory: String? = null
        var isExclusive: Boolean? = null
        var isInMyShows: Boolean? = null
        var isNotificationEnabled: Boolean? = null
        var language: String? = null
        var lastIndexedAt: LocalDateTime? = null
        var latestEpisodeUuid: String? = null
        var latestReleasedAt: LocalDateTime? = null
        var link: String? = null
        var newEpisodesExclusive: Boolean? = null
        var newFeedUrl: String? = null
        var ownerEmail: String? = null
        var ownerName: String? = null
        var popularityScore: Long? = null
        var publisher: Publisher? = null
        var searchPriority: Long? = null
        var seasons: List<Season>? = null
        var state: String? = null
        var subtitile: String? = null
        var subtitle: String? = null
        var summary: String? = null
        reader.beginObject()
        // Loops until the reader reaches the end of the current object. Each branch below must
        // consume exactly one value, or the reader gets out of step with the keys.
        while(reader.hasNext()) {
            // selectName returns the key's position in the options table. Each branch number below
            // must therefore equal that key's position in the list.
            when(reader.selectName(options)) {
                // Null handling for dates is left to the delegate. Whatever it returns, null
                // included, is stored, and a null is reported as missing later.
                0 -> {
                    createdAt = localDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    // skipValue consumes the null token and leaves imageUrl null. The required
                    // check after the loop then reports it exactly as if the key were absent.
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                }
                2 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        publisherUuid = reader.nextString()
                    }
                }
                3 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                4 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                }
                5 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                }
                6 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                // From here on the properties are optional. The bit is set even when the value was
                // JSON null, so an explicit null replaces the constructor default with null, while
                // an absent key keeps the default. The bit is 1 shl 7, which is 0x80, matching
                // branch index 7.
                7 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        author = reader.nextString()
                    }
                    // With a duplicate key, a later null only skips its token. An earlier string
                    // stays in author, and the bit stays set.
                    current_field_bitmask = current_field_bitmask or 0x80
                }
                8 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only true or false. Any other token makes the reader
                        // throw JsonDataException.
                        block = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x100
                }
                9 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextLong throws JsonDataException for a fraction or a number outside the
                        // Long range. A JSON string holding a whole number is accepted.
                        cacheTtl = reader.nextLong()
                    }
                    current_field_bitmask = current_field_bitmask or 0x200
                }
                10 -> {
                    // The result of the list delegate, including a null it returns, is stored
                    // directly. No null check happens here, unlike the scalar branches.
                    categories = categoryListAdapter.fromJson(reader)
                    current_field_bitmask = current_field_bitmask or 0x400
                }
                11 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        complete = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x800
                }
                12 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        copyright = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x1000
                }
                13 -> {
                    deletedAt = localDateTimeAdapter.fromJson(reader)
                    current_field_bitmask = current_field_bitmask or 0x2000
                }
                14 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x4000
                }
                15 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        descriptionHtml = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x8000
                }
                16 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        displayImageUrl = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x10000
                }
                17 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        explicit = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x20000
                }
                18 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        feedType = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x40000
                }
                19 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasDeadFeed = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x80000
                }
                20 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasFreeEpisodes = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x100000
                }
                21 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        hasIncorrectInformation = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x200000
                }
                22 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        importedCategory = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x400000
                }
                23 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isExclusive = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x800000
                }
                24 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isInMyShows = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x1000000
                }
                25 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isNotificationEnabled = reader.nextBoolean()
                    }
                    current_field_bitmask = current_field_bitmask or 0x2000000
                }
                26 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        language = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x4000000
                }
                27 -> {
                    lastIndexedAt = localDateTimeAdapter.fromJson(reader)
                    current_field_bitmask = current_field_bitmask or 0x8000000
                }
                28 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        latestEpisodeUuid = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x10000000
                }
                29 -> {
                    latestReleasedAt = localDateTimeAdapter.fromJson(reader)
                    current_field_bitmask = current_field_bitmask or 0x20000000
                }
                30 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        link = reader.nextString()
                    }
                    current_field_bitmask = current_field_bitmask or 0x40000000
                }
                31 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        newEpisodesExclusive = reader.nextBoolean()
                    }
                    // Index 31 uses the sign bit, 1 shl 31, which equals Int.MIN_VALUE. The test
                    // "and ... != 0" below still works, although the mask is then negative.
                    current_field_bitmask = current_field_bitmask or Int.MIN_VALUE
                }
                32 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        newFeedUrl = reader.nextString()
                    }
                    // Index 32 starts the second mask: bit 32 - 32 = 0, giving 0x1.
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x1
                }
                33 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        ownerEmail = reader.nextString()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x2
                }
                34 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        ownerName = reader.nextString()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x4
                }
                35 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        popularityScore = reader.nextLong()
                    }
                    // popularity_score is index 35. That is bit 35 - 32 = 3 in the second mask, or
                    // 0x8.
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x8
                }
                36 -> {
                    // The nested publisher object is read entirely by its delegate.
                    publisher = publisherAdapter.fromJson(reader)
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x10
                }
                37 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        searchPriority = reader.nextLong()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x20
                }
                38 -> {
                    // Any seasons value, null or a list, is stored and marks the bit, just as
                    // categories does.
                    seasons = seasonListAdapter.fromJson(reader)
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x40
                }
                39 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        state = reader.nextString()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x80
                }
                40 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // Reads the value stored under the "subtitile" key. The "subtitle" key is
                        // read separately, in the next branch.
                        subtitile = reader.nextString()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x100
                }
                41 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        subtitle = reader.nextString()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x200
                }
                42 -> {
                    if(reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        summary = reader.nextString()
                    }
                    current_field_bitmask_1 = current_field_bitmask_1 or 0x400
                }
                -1 -> {
                    // On no match, selectName leaves the name unconsumed. The name must be skipped
                    // first, then its value, whether it is a scalar, array or object. Unknown keys
                    // are therefore ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whoever
        // called this method.
        reader.endObject()
        // Each missing required property is appended in turn. For example, missing slug and uuid
        // both end up in one message instead of failing at the first.
        if(createdAt == null) {
            builder = KotshiUtils.appendNullableError(builder, "createdAt")
        }
        if(imageUrl == null) {
            builder = KotshiUtils.appendNullableError(builder, "imageUrl")
        }
        if(publisherUuid == null) {
            builder = KotshiUtils.appendNullableError(builder, "publisherUuid")
        }
        if(slug == null) {
            builder = KotshiUtils.appendNullableError(builder, "slug")
        }
        if(title == null) {
            builder = KotshiUtils.appendNullableError(builder, "title")
        }
        if(updatedAt == null) {
            builder = KotshiUtils.appendNullableError(builder, "updatedAt")
        }
        if(uuid == null) {
            builder = KotshiUtils.appendNullableError(builder, "uuid")
        }
        // Throws only after all seven checks, so the exception text names every missing property
        // at once.
        if(builder != null) {
            throw NullPointerException(builder.toString())
        }
        // Every !! here is already covered by the checks above. The optional properties take
        // whatever defaults Podcast's constructor gives them.
        val o: Podcast = Podcast(createdAt!!, imageUrl!!, publisherUuid!!, slug!!, title!!, updatedAt!!, uuid!!)
        // Each optional property takes the parsed value only when its bit is set. For example,
        // JSON containing "author": null sets 0x80, so author becomes null. If "author" is absent,
        // the bit is clear and o.author, the default, is kept.
        return o.copy(
            author = if((current_field_bitmask and 0x80) != 0) author else o.author,
            block = if((current_field_bitmask and 0x100) != 0) block else o.block,
            cacheTtl = if((current_field_bitmask and 0x200) != 0) cacheTtl else o.cacheTtl,
            categories = if((current_field_bitmask and 0x400) != 0) categories else o.categories,
            complete = if((current_field_bitmask and 0x800) != 0) complete else o.complete,
            copyright = if((current_field_bitmask and 0x1000) != 0) copyright else o.copyright,
            deletedAt = if((current_field_bitmask and 0x2000) != 0) deletedAt else o.deletedAt,
            description = if((current_field_bitmask and 0x4000) != 0) description else o.description,
            descriptionHtml = if((current_field_bitmask and 0x8000) != 0) descriptionHtml else o.descriptionHtml,
            displayImageUrl = if((current_field_bitmask and 0x10000) != 0) displayImageUrl else o.displayImageUrl,
            explicit = if((current_field_bitmask and 0x20000) != 0) explicit else o.explicit,
            feedType = if((current_field_bitmask and 0x40000) != 0) feedType else o.feedType,
            hasDeadFeed = if((current_field_bitmask and 0x80000) != 0) hasDeadFeed else o.hasDeadFeed,
            hasFreeEpisodes = if((current_field_bitmask and 0x100000) != 0) hasFreeEpisodes else o.hasFreeEpisodes,
            hasIncorrectInformation = if((current_field_bitmask and 0x200000) != 0) hasIncorrectInformation else o.hasIncorrectInformation,
            importedCategory = if((current_field_bitmask and 0x400000) != 0) importedCategory else o.importedCategory,
            isExclusive = if((current_field_bitmask and 0x800000) != 0) isExclusive else o.isExclusive,
            isInMyShows = if((current_field_bitmask and 0x1000000) != 0) isInMyShows else o.isInMyShows,
            isNotificationEnabled = if((current_field_bitmask and 0x2000000) != 0) isNotificationEnabled else o.isNotificationEnabled,
            language = if((current_field_bitmask and 0x4000000) != 0) language else o.language,
            lastIndexedAt = if((current_field_bitmask and 0x8000000) != 0) lastIndexedAt else o.lastIndexedAt,
            latestEpisodeUuid = if((current_field_bitmask and 0x10000000) != 0) latestEpisodeUuid else o.latestEpisodeUuid,
            latestReleasedAt = if((current_field_bitmask and 0x20000000) != 0) latestReleasedAt else o.latestReleasedAt,
            link = if((current_field_bitmask and 0x40000000) != 0) link else o.link,
            newEpisodesExclusive = if((current_field_bitmask and Int.MIN_VALUE) != 0) newEpisodesExclusive else o.newEpisodesExclusive,
            newFeedUrl = if((current_field_bitmask_1 and 0x1) != 0) newFeedUrl else o.newFeedUrl,
            ownerEmail = if((current_field_bitmask_1 and 0x2) != 0) ownerEmail else o.ownerEmail,
            ownerName = if((current_field_bitmask_1 and 0x4) != 0) ownerName else o.ownerName,
            popularityScore = if((current_field_bitmask_1 and 0x8) != 0) popularityScore else o.popularityScore,
            publisher = if((current_field_bitmask_1 and 0x10) != 0) publisher else o.publisher,
            searchPriority = if((current_field_bitmask_1 and 0x20) != 0) searchPriority else o.searchPriority,
            seasons = if((current_field_bitmask_1 and 0x40) != 0) seasons else o.seasons,
            state = if((current_field_bitmask_1 and 0x80) != 0) state else o.state,
            subtitile = if((current_field_bitmask_1 and 0x100) != 0) subtitile else o.subtitile,
            subtitle = if((current_field_bitmask_1 and 0x200) != 0) subtitle else o.subtitle,
            summary = if((current_field_bitmask_1 and 0x400) != 0) summary else o.summary
        )
    }

    /**
     * The options table lives in the companion object, so it is built once and shared by every
     * instance of the adapter.
     */
    companion object {
        /**
         * The position of each name here is the index that selectName returns and the branch
         * number in fromJson. The seven required keys come first, at indices 0 to 6. Inserting,
         * removing or reordering a name shifts every later index and its bitmask bit. Options.of
         * encodes the names ahead of time, so matching avoids building a String for each key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "created_at", "image_url", "publisher_uuid", "slug", "title", "updated_at", "uuid", "author", "block", "cache_ttl", "categories", "complete", "copyright", "deleted_at", "description", "description_html", "display_image_url", "explicit", "feed_type", "has_dead_feed", "has_free_episodes", "has_incorrect_information", "imported_category", "is_exclusive", "is_in_my_shows", "is_notification_enabled", "language", "last_indexed_at", "latest_episode_uuid", "latest_released_at", "link", "new_episodes_exclusive", "new_feed_url", "owner_email", "owner_name", "popularity_score", "publisher", "search_priority", "seasons", "state", "subtitile", "subtitle", "summary"
        )
    }
}
