/*
 * Converts PodcastSearchResult to and from a JSON object of fourteen snake_case keys. Seven
 * properties are required (block, is_exclusive, publisher_name, publisher_uuid, state, title and
 * uuid). The other seven are optional and default to whatever the PodcastSearchResult constructor
 * supplies when they are absent. fromJson reads every key first, then checks all required
 * properties together and throws a single NullPointerException naming all that are missing. Only
 * when that check passes does it build the object from the required values and copy in any
 * optional keys that appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * Nothing is delegated to other adapters, because every property is a boolean or a string, so no
 * Moshi instance is needed.
 */
class KotshiPodcastSearchResultJsonAdapter() : NamedJsonAdapter<PodcastSearchResult>("KotshiJsonAdapter(PodcastSearchResult)") {

    companion object {
        /**
         * Indices from selectName map onto this order. The first seven names are the required
         * properties and the last seven are the optional ones.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("block", "is_exclusive", "publisher_name", "publisher_uuid", "state", "title", "uuid", "beacon_id", "description", "display_image_url", "has_trailer", "image_url", "publisher_slug", "slug")
    }

    /**
     * The required properties are written first, then the optional ones. An optional null is
     * handled according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PodcastSearchResult?) {
        if (value === null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("block")
        writer.value(value.block)
        writer.name("is_exclusive")
        writer.value(value.isExclusive)
        writer.name("publisher_name")
        writer.value(value.publisherName)
        writer.name("publisher_uuid")
        writer.value(value.publisherUuid)
        writer.name("state")
        writer.value(value.state)
        writer.name("title")
        writer.value(value.title)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("beacon_id")
        writer.value(value.beaconId)
        writer.name("description")
        writer.value(value.description)
        writer.name("display_image_url")
        writer.value(value.displayImageUrl)
        writer.name("has_trailer")
        writer.value(value.hasTrailer)
        writer.name("image_url")
        writer.value(value.imageUrl)
        writer.name("publisher_slug")
        writer.value(value.publisherSlug)
        writer.name("slug")
        writer.value(value.slug)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PodcastSearchResult? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PodcastSearchResult>()
        }

        // These false values are only placeholders. Whether block and isExclusive were really read
        // is tracked by their flags, since false is also a legitimate value.
        var block = false
        var isExclusive = false
        var publisherName: String? = null
        var publisherUuid: String? = null
        var state: String? = null
        var title: String? = null
        var uuid: String? = null
        var beaconId: String? = null
        var description: String? = null
        var displayImageUrl: String? = null
        var hasTrailer: Boolean? = null
        var imageUrl: String? = null
        var publisherSlug: String? = null
        var slug: String? = null
        // The required strings have no flags, because for them a null local already means "not
        // supplied".
        var blockSet = false
        var isExclusiveSet = false
        var beaconIdSet = false
        var descriptionSet = false
        var displayImageUrlSet = false
        var hasTrailerSet = false
        var imageUrlSet = false
        var publisherSlugSet = false
        var slugSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For the required booleans an explicit JSON null is treated the same as a
                    // missing key: the flag stays false and the property is reported as missing
                    // below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        block = reader.nextBoolean()
                        blockSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isExclusive = reader.nextBoolean()
                        isExclusiveSet = true
                    }
                }
                2 -> {
                    // A JSON null for a required string leaves the local null, so it is reported
                    // as missing just like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        publisherName = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        publisherUuid = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        state = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                7 -> {
                    // For optional keys the flag is set even when the value is a JSON null, so an
                    // explicit null overrides the constructor default with null.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        beaconId = reader.nextString()
                    }
                    beaconIdSet = true
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    descriptionSet = true
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        displayImageUrl = reader.nextString()
                    }
                    displayImageUrlSet = true
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // hasTrailer is a nullable Boolean, so unlike block and isExclusive a JSON
                        // null is a valid value here and not an error.
                        hasTrailer = reader.nextBoolean()
                    }
                    hasTrailerSet = true
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                    imageUrlSet = true
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        publisherSlug = reader.nextString()
                    }
                    publisherSlugSet = true
                }
                13 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                    slugSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are dropped silently, so extra fields from the server do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing names are gathered before anything is thrown. For example, {"title": "x",
        // "block": null} reports block, isExclusive, publisherName, publisherUuid, state and uuid
        // in one message, not only the first one found.
        var tmpError: StringBuilder? = null
        if (!blockSet) {
            tmpError = appendNullableError(tmpError, "block")
        }
        if (!isExclusiveSet) {
            tmpError = appendNullableError(tmpError, "isExclusive")
        }
        if (publisherName == null) {
            tmpError = appendNullableError(tmpError, "publisherName")
        }
        if (publisherUuid == null) {
            tmpError = appendNullableError(tmpError, "publisherUuid")
        }
        if (state == null) {
            tmpError = appendNullableError(tmpError, "state")
        }
        if (title == null) {
            tmpError = appendNullableError(tmpError, "title")
        }
        if (uuid == null) {
            tmpError = appendNullableError(tmpError, "uuid")
        }
        if (tmpError != null) {
            // This stops parsing as a NullPointerException. The caller receives no partial result.
            throw NullPointerException(tmpError.toString())
        }
        // The check above has already ruled out null for every required string. The elvis throws
        // only turn the nullable locals into non-null arguments, and optional properties take
        // their constructor defaults at this point.
        val tmpValue = PodcastSearchResult(block = block, isExclusive = isExclusive, publisherName = publisherName ?: throw NullPointerException(), publisherUuid = publisherUuid ?: throw NullPointerException(), state = state ?: throw NullPointerException(), title = title ?: throw NullPointerException(), uuid = uuid ?: throw NullPointerException())
        // Each optional property is replaced only if its key appeared. An absent key keeps the
        // default from tmpValue, while a key with a JSON null sets the property to null.
        return tmpValue.copy(beaconId = if (beaconIdSet) beaconId as String? else tmpValue.beaconId, description = if (descriptionSet) description as String? else tmpValue.description, displayImageUrl = if (displayImageUrlSet) displayImageUrl as String? else tmpValue.displayImageUrl, hasTrailer = if (hasTrailerSet) hasTrailer as Boolean? else tmpValue.hasTrailer, imageUrl = if (imageUrlSet) imageUrl as String? else tmpValue.imageUrl, publisherSlug = if (publisherSlugSet) publisherSlug as String? else tmpValue.publisherSlug, slug = if (slugSet) slug as String? else tmpValue.slug)
    }
}
