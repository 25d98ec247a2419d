/*
 * Converts PodcastPremiumItem to and from a JSON object whose keys are snake_case forms of its
 * eight properties. The two timestamps go through a LocalDateTime adapter supplied by Moshi, and
 * every other property is read and written directly as a string or integer. When reading, a key
 * that is absent keeps the value from the no-argument PodcastPremiumItem(). A key that is present,
 * even as an explicit JSON null, replaces that value, so no property is required and no error is
 * raised for missing data.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPodcastPremiumItemJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PodcastPremiumItem>("KotshiJsonAdapter(PodcastPremiumItem)") {

    companion object {
        /**
         * The position of each name in this list is the index that selectName returns in fromJson,
         * so reordering or inserting names means renumbering the when branches to match.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("created_at", "description", "display_image_url", "header", "id", "image_url", "podcast_uuid", "updated_at")
    }

    /**
     * Moshi resolves this adapter once, when this adapter is constructed, and throws at that point
     * if it has no adapter for LocalDateTime.
     */
    private val localDateTimeAdapter = moshi.adapter(LocalDateTime::class.java)

    /**
     * All eight keys are written in the same order as the options list. Whether a null property
     * produces a JSON null or drops the key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PodcastPremiumItem?) {
        if (value === null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("description")
        writer.value(value.description)
        writer.name("display_image_url")
        writer.value(value.displayImageUrl)
        writer.name("header")
        writer.value(value.header)
        writer.name("id")
        writer.value(value.id)
        writer.name("image_url")
        writer.value(value.imageUrl)
        writer.name("podcast_uuid")
        writer.value(value.podcastUuid)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }

    /**
     * A top-level JSON null is consumed and yields a null item instead of an object.
     */
    override fun fromJson(reader: JsonReader): PodcastPremiumItem? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PodcastPremiumItem>()
        }

        var createdAt: LocalDateTime? = null
        var description: String? = null
        var displayImageUrl: String? = null
        var header: String? = null
        var id: Int? = null
        var imageUrl: String? = null
        var podcastUuid: String? = null
        var updatedAt: LocalDateTime? = null
        // Each flag records whether its key appeared at all, which is kept apart from the value
        // itself because a null value cannot tell "absent" from "explicitly null".
        var createdAtSet = false
        var descriptionSet = false
        var displayImageUrlSet = false
        var headerSet = false
        var idSet = false
        var imageUrlSet = false
        var podcastUuidSet = false
        var updatedAtSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The timestamp has no null guard here, so a JSON null token is handed to the
                    // LocalDateTime adapter as is, and its result, null or not, is stored with the
                    // flag set.
                    createdAt = localDateTimeAdapter.fromJson(reader)
                    createdAtSet = true
                }
                1 -> {
                    // An explicit null is consumed but leaves the local at null while still
                    // setting the flag, so the copy below writes null over any default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    descriptionSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        displayImageUrl = reader.nextString()
                    }
                    displayImageUrlSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        header = reader.nextString()
                    }
                    headerSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextInt()
                    }
                    idSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageUrl = reader.nextString()
                    }
                    imageUrlSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        podcastUuid = reader.nextString()
                    }
                    podcastUuidSet = true
                }
                7 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                    updatedAtSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the value would be read as
                    // the next name on the following pass.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"id": 7, "header": null} only idSet and headerSet are true, so the result
        // has id 7 and header null, and the other six properties keep whatever
        // PodcastPremiumItem() gives them.
        val tmpValue = PodcastPremiumItem()
        return tmpValue.copy(createdAt = if (createdAtSet) createdAt as LocalDateTime? else tmpValue.createdAt, description = if (descriptionSet) description as String? else tmpValue.description, displayImageUrl = if (displayImageUrlSet) displayImageUrl as String? else tmpValue.displayImageUrl, header = if (headerSet) header as String? else tmpValue.header, id = if (idSet) id as Int? else tmpValue.id, imageUrl = if (imageUrlSet) imageUrl as String? else tmpValue.imageUrl, podcastUuid = if (podcastUuidSet) podcastUuid as String? else tmpValue.podcastUuid, updatedAt = if (updatedAtSet) updatedAt as LocalDateTime? else tmpValue.updatedAt)
    }
}
