/*
 * Converts HomePodcast to and from a JSON object with nine keys, eight of which are required when
 * reading. Writing emits every key in a fixed order, description last. Reading fills a local per
 * key and then validates the required ones. The property names of all missing values go into one
 * NullPointerException message before the object is built. Only description keeps HomePodcast's
 * default when its key is absent.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHomePodcastJsonAdapter : NamedJsonAdapter<HomePodcast>("KotshiJsonAdapter(HomePodcast)") {
    override fun toJson(writer: JsonWriter, value: HomePodcast?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("image_url")
        writer.value(value.imageUrl)
        writer.name("is_exclusive")
        writer.value(value.isExclusive)
        writer.name("publisher_name")
        writer.value(value.publisherName)
        writer.name("publisher_slug")
        writer.value(value.publisherSlug)
        writer.name("publisher_uuid")
        writer.value(value.publisherUuid)
        writer.name("slug")
        writer.value(value.slug)
        writer.name("title")
        writer.value(value.title)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("description")
        writer.value(value.description)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomePodcast? {
        // A JSON null in place of the whole object yields null rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The String fields need no Set flag, because the null they start with doubles as the
        // missing marker. That is also why an explicit JSON null for them is treated as absent.
        var imageUrl: String? = null
        var isExclusive: Boolean? = null
        // The flag is set only for a non-null boolean, so true and false both count as present and
        // a JSON null counts as missing.
        var isExclusiveSet = false
        var publisherName: String? = null
        var publisherSlug: String? = null
        var publisherUuid: String? = null
        var slug: String? = null
        var title: String? = null
        var uuid: String? = null
        var description: String? = null
        // descriptionSet separates an absent description key, which keeps the default, from a
        // present one, null or not, which overrides it.
        var descriptionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are the positions of the names in options, so adding or
            // reordering a key means changing both together.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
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
                        publisherSlug = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        publisherUuid = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.nextString()
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                8 -> {
                    // An explicit JSON null still counts as set and overrides the default
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    descriptionSet = true
                }
                -1 -> {
                    // Keys not in options are skipped along with their whole value, so extra keys
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: a body with every key except slug and title, and with publisher_name null,
        // reports publisherName, slug and title, in that order, in one exception.
        var error: StringBuilder? = null
        if (imageUrl == null) {
            error = KotshiUtils.appendNullableError(error, "imageUrl")
        }
        if (!isExclusiveSet) {
            error = KotshiUtils.appendNullableError(error, "isExclusive")
        }
        if (publisherName == null) {
            error = KotshiUtils.appendNullableError(error, "publisherName")
        }
        if (publisherSlug == null) {
            error = KotshiUtils.appendNullableError(error, "publisherSlug")
        }
        if (publisherUuid == null) {
            error = KotshiUtils.appendNullableError(error, "publisherUuid")
        }
        if (slug == null) {
            error = KotshiUtils.appendNullableError(error, "slug")
        }
        if (title == null) {
            error = KotshiUtils.appendNullableError(error, "title")
        }
        if (uuid == null) {
            error = KotshiUtils.appendNullableError(error, "uuid")
        }
        // Throwing here, before construction, means the not-null assertions below are never
        // reached with a null.
        if (error != null) {
            throw NullPointerException(error.toString())
        }
        // Building without description and then copying is how the default survives: when the key
        // was absent, copy reads result.description, which is the default.
        val result = HomePodcast(
                imageUrl = imageUrl!!,
                isExclusive = isExclusive!!,
                publisherName = publisherName!!,
                publisherSlug = publisherSlug!!,
                publisherUuid = publisherUuid!!,
                slug = slug!!,
                title = title!!,
                uuid = uuid!!
        )
        return result.copy(description = if (descriptionSet) description else result.description)
    }

    private companion object {
        /**
         * These are the JSON keys; the error messages above use the Kotlin property names instead.
         */
        val options: JsonReader.Options =
            JsonReader.Options.of("image_url", "is_exclusive", "publisher_name", "publisher_slug", "publisher_uuid", "slug", "title", "uuid", "description")
    }
}
