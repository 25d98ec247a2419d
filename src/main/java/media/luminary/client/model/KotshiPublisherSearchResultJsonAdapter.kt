/*
 * Moshi JSON adapter for PublisherSearchResult. Serialization writes seven keys in a fixed order
 * with plain writer.value calls, so it needs no Moshi instance. Parsing requires block, name and
 * uuid and throws a NullPointerException naming every one that is missing. It then builds the
 * object from those three and overlays beacon_id, display_image_url, image_url and slug with copy
 * only when their keys appeared. Unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiPublisherSearchResultJsonAdapter() : NamedJsonAdapter<PublisherSearchResult>("KotshiJsonAdapter(PublisherSearchResult)") {

    companion object {
        /**
         * The index selectName returns from this list picks the branch in fromJson, so the order
         * must match branches 0 to 6.
         */
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("block", "name", "uuid", "beacon_id", "display_image_url", "image_url", "slug")
    }

    override fun toJson(writer: JsonWriter, value: PublisherSearchResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("block")
        writer.value(value.block)
        writer.name("name")
        writer.value(value.name)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("beacon_id")
        writer.value(value.beaconId)
        writer.name("display_image_url")
        writer.value(value.displayImageUrl)
        writer.name("image_url")
        writer.value(value.imageUrl)
        writer.name("slug")
        writer.value(value.slug)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PublisherSearchResult? {
                if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

                // block is the only required property tracked by a flag because it is read as a
                // Boolean; name and uuid are checked for null instead.
                var blockSet = false
                var block: Boolean? = null
                var name: String? = null
                var uuid: String? = null
                var beaconIdSet = false
                var beaconId: String? = null
                var displayImageUrlSet = false
                var displayImageUrl: String? = null
                var imageUrlSet = false
                var imageUrl: String? = null
                var slugSet = false
                var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // Here the flag is set only inside the else branch, so a JSON null for block
                    // counts as missing and triggers the error below. The optional keys, by
                    // contrast, set their flags even for null.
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
                        name = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        uuid = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        beaconId = reader.nextString()
                    }
                    // The flag is set even after a skipped null, so "beacon_id": null replaces the
                    // default with null; the same holds for the three keys that follow.
                    beaconIdSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        displayImageUrl = reader.nextString()
                    }
                    displayImageUrlSet = true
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
                        slug = reader.nextString()
                    }
                    slugSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"block":null,"name":"n"} leaves blockSet false and uuid null, so the
        // exception message covers both block and uuid before anything is constructed.
        var _missingProperties: StringBuilder? = null
        if (!blockSet) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "block")
        }
        if (name == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "name")
        }
        if (uuid == null) {
            _missingProperties = KotshiUtils.appendNullableError(_missingProperties, "uuid")
        }
        if (_missingProperties != null) {
            throw NullPointerException(_missingProperties.toString())
        }
        // After the check above the elvis throws cannot fire, because block is only assigned
        // together with its flag and name and uuid were tested for null. They only yield non-null
        // values.
        val _result = PublisherSearchResult(
                block = block ?: throw NullPointerException(),
                name = name ?: throw NullPointerException(),
                uuid = uuid ?: throw NullPointerException()
        )
        // beaconId and the other optional properties keep their constructor defaults unless their
        // key appeared in the input.
        return _result.copy(
                beaconId = if (beaconIdSet) beaconId else _result.beaconId,
                displayImageUrl = if (displayImageUrlSet) displayImageUrl else _result.displayImageUrl,
                imageUrl = if (imageUrlSet) imageUrl else _result.imageUrl,
                slug = if (slugSet) slug else _result.slug
        )
    }
}
