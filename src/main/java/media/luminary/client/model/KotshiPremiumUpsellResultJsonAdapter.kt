/*
 * Moshi JSON adapter that converts PremiumUpsellResult to and from a JSON object with snake_case
 * keys. Serialization writes all eight properties in a fixed order and hands the timestamps and
 * the podcast item list to adapters obtained from the Moshi instance at construction. Parsing
 * records each known key's value and whether the key appeared. It then overlays only the keys that
 * appeared onto a default-constructed PremiumUpsellResult, so absent keys keep the class defaults.
 * Unknown keys are skipped, and no property is required.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiPremiumUpsellResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PremiumUpsellResult>("KotshiJsonAdapter(PremiumUpsellResult)") {
    /**
     * Resolved once from the supplied Moshi and shared by created_at and updated_at for both
     * reading and writing.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)
    /**
     * Built for the parameterized List<PodcastPremiumItem> type, so each element goes through
     * whatever adapter Moshi holds for PodcastPremiumItem.
     */
    private val podcastPremiumItemListAdapter: JsonAdapter<List<PodcastPremiumItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PodcastPremiumItem::class.java))

    companion object {
        // selectName returns the position of the matched string in this list, so the order here
        // must match the numbered branches in fromJson, from 0 for background_image_url to 7 for
        // uuid; reordering would store values in the wrong properties.
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("background_image_url", "created_at", "disclaimer", "header_one", "header_two", "podcast_items", "updated_at", "uuid")
    }

    override fun toJson(writer: JsonWriter, value: PremiumUpsellResult?) {
        // A null value writes a JSON null instead of an object.
        if (value == null) {
            writer.nullValue()
            return
        }

        // Null string properties go through writer.value, which emits a null, so whether such a
        // key appears in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("background_image_url")
        writer.value(value.backgroundImageUrl)
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("disclaimer")
        writer.value(value.disclaimer)
        writer.name("header_one")
        writer.value(value.headerOne)
        writer.name("header_two")
        writer.value(value.headerTwo)
        writer.name("podcast_items")
        podcastPremiumItemListAdapter.toJson(writer, value.podcastItems)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PremiumUpsellResult? {
                // A top-level JSON null is consumed and returned as null instead of failing in
                // beginObject.
                if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

                // Each property gets a value plus a Set flag. The flag separates a key that is
                // absent, which keeps the default, from a key present with null, which overrides
                // the default with null.
                var backgroundImageUrlSet = false
                var backgroundImageUrl: String? = null
                var createdAtSet = false
                var createdAt: LocalDateTime? = null
                var disclaimerSet = false
                var disclaimer: String? = null
                var headerOneSet = false
                var headerOne: String? = null
                var headerTwoSet = false
                var headerTwo: String? = null
                var podcastItemsSet = false
                var podcastItems: List<PodcastPremiumItem>? = null
                var updatedAtSet = false
                var updatedAt: LocalDateTime? = null
                var uuidSet = false
                var uuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // An explicit null is skipped, but the flag is still set below, so the result
                    // gets null rather than the default. If the key appears twice, a later string
                    // replaces the earlier one, but a later null leaves the earlier string in
                    // place.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        backgroundImageUrl = reader.nextString()
                    }
                    backgroundImageUrlSet = true
                }
                1 -> {
                    // The date adapter receives the raw token, including a JSON null, and its
                    // result is stored as given.
                    createdAt = localDateTimeAdapter.fromJson(reader)
                    createdAtSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        disclaimer = reader.nextString()
                    }
                    disclaimerSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        headerOne = reader.nextString()
                    }
                    headerOneSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        headerTwo = reader.nextString()
                    }
                    headerTwoSet = true
                }
                5 -> {
                    podcastItems = podcastPremiumItemListAdapter.fromJson(reader)
                    podcastItemsSet = true
                }
                6 -> {
                    updatedAt = localDateTimeAdapter.fromJson(reader)
                    updatedAtSet = true
                }
                7 -> {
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Default construction supplies the fallback for every key that never appeared, and copy
        // swaps in each parsed value whose flag is set; for example, input {"uuid":"x"} yields the
        // defaults with only uuid replaced by "x".
        val _result = PremiumUpsellResult()
        return _result.copy(
                backgroundImageUrl = if (backgroundImageUrlSet) backgroundImageUrl else _result.backgroundImageUrl,
                createdAt = if (createdAtSet) createdAt else _result.createdAt,
                disclaimer = if (disclaimerSet) disclaimer else _result.disclaimer,
                headerOne = if (headerOneSet) headerOne else _result.headerOne,
                headerTwo = if (headerTwoSet) headerTwo else _result.headerTwo,
                podcastItems = if (podcastItemsSet) podcastItems else _result.podcastItems,
                updatedAt = if (updatedAtSet) updatedAt else _result.updatedAt,
                uuid = if (uuidSet) uuid else _result.uuid
        )
    }
}
