/*
 * Converts RestCompatEpisode to and from a JSON object whose keys partly differ from the property
 * names: uuid travels as "id", podcastIsExclusive as "isShowExclusive" and duration as "runtime".
 * Writing emits every key in a fixed order. Reading collects each known key into a local slot with
 * a set flag, skips unknown keys, and then demands that all nine properties were seen before
 * building the episode. The nested images object goes through a Moshi adapter built from the
 * constructor's Moshi instance, and key lookup relies on the index order of the shared options
 * table.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiRestCompatEpisodeJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<RestCompatEpisode>("KotshiJsonAdapter(RestCompatEpisode)") {


    /**
     * Writes all nine keys unconditionally, in the same order as the options table; a null episode
     * becomes a JSON null instead of an object.
     */
    public override fun toJson(writer: JsonWriter, value: RestCompatEpisode?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("id")
        writer.value(value.uuid)

        writer.name("title")
        writer.value(value.title)

        writer.name("description")
        writer.value(value.description)

        // The two flags are written as JSON booleans, and releasedAt and runtime below as numbers,
        // matching the nextBoolean and nextLong reads in fromJson.
        writer.name("isExclusive")
        writer.value(value.isExclusive)

        writer.name("showTitle")
        writer.value(value.showTitle)

        writer.name("isShowExclusive")
        writer.value(value.podcastIsExclusive)

        writer.name("images")
        searchResponseRestImagesAdapter.toJson(writer, value.images)

        writer.name("releasedAt")
        writer.value(value.releasedAt)

        writer.name("runtime")
        writer.value(value.duration)
        writer.endObject()

    }

    /**
     * Reads the object in a single pass, giving each field a local value and, for all but images,
     * a separate isSet flag; the primitive slots start at false or 0L, so without the flags a sent
     * false or 0 could not be told apart from an absent key.
     */
    public override fun fromJson(reader: JsonReader): RestCompatEpisode? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<RestCompatEpisode>()
        }
        var _uuid_isSet = false
        var _uuid: String? = null
        var _title_isSet = false
        var _title: String? = null
        var _description_isSet = false
        var _description: String? = null
        var _isExclusive_isSet = false
        var _isExclusive = false
        var _showTitle_isSet = false
        var _showTitle: String? = null
        var _podcastIsExclusive_isSet = false
        var _podcastIsExclusive = false
        var _images: SearchResponse.RestImages? = null
        var _releasedAt_isSet = false
        var _releasedAt = 0L
        var _duration_isSet = false
        var _duration = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is consumed but leaves the flag unset, so {"id": null}
                    // is later reported as a missing uuid, just as if the key were absent; the
                    // same pattern repeats for each scalar field below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _uuid_isSet = true
                        _uuid = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _title_isSet = true
                        _title = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _description_isSet = true
                        _description = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _isExclusive_isSet = true
                        _isExclusive = reader.nextBoolean()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _showTitle_isSet = true
                        _showTitle = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _podcastIsExclusive_isSet = true
                        _podcastIsExclusive = reader.nextBoolean()
                    }
                }
                6 -> {
                    // Images has no flag: a null from the images adapter is treated the same as an
                    // absent key by the check after the loop.
                    _images = searchResponseRestImagesAdapter.fromJson(reader)
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _releasedAt_isSet = true
                        // Read with nextLong, so a fractional or out-of-range number makes the
                        // reader throw instead of being truncated; runtime below behaves the same.
                        _releasedAt = reader.nextLong()
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        _duration_isSet = true
                        _duration = reader.nextLong()
                    }
                }
                -1 -> {
                    // selectName returns -1 without consuming an unrecognized name, so both the
                    // name and its whole value, nested or not, must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing names are gathered instead of failing on the first one, so one exception lists
        // every absent property, and the builder stays null until the first gap. The reported
        // names are the Kotlin property names, such as "uuid" and "duration", not the JSON keys
        // "id" and "runtime".
        var _missingPropertiesBuilder_: StringBuilder? = null
        if (!_uuid_isSet) {
            _missingPropertiesBuilder_ = appendNullableError(_missingPropertiesBuilder_, "uuid")
        }
        if (!_title_isSet) {
            _missingPropertiesBuilder_ = appendNullableError(_missingPropertiesBuilder_, "title")
        }
        if (!_description_isSet) {
            _missingPropertiesBuilder_ =
                appendNullableError(_missingPropertiesBuilder_, "description")
        }
        if (!_isExclusive_isSet) {
            _missingPropertiesBuilder_ =
                appendNullableError(_missingPropertiesBuilder_, "isExclusive")
        }
        if (!_showTitle_isSet) {
            _missingPropertiesBuilder_ =
                appendNullableError(_missingPropertiesBuilder_, "showTitle")
        }
        if (!_podcastIsExclusive_isSet) {
            _missingPropertiesBuilder_ =
                appendNullableError(_missingPropertiesBuilder_, "podcastIsExclusive")
        }
        if (_images == null) {
            _missingPropertiesBuilder_ = appendNullableError(_missingPropertiesBuilder_, "images")
        }
        if (!_releasedAt_isSet) {
            _missingPropertiesBuilder_ =
                appendNullableError(_missingPropertiesBuilder_, "releasedAt")
        }
        if (!_duration_isSet) {
            _missingPropertiesBuilder_ = appendNullableError(_missingPropertiesBuilder_, "duration")
        }
        if (_missingPropertiesBuilder_ != null) {
            // For input {"id":"a","title":"t"}, the message covers description, isExclusive,
            // showTitle, podcastIsExclusive, images, releasedAt and duration, and no episode is
            // built.
            throw NullPointerException(_missingPropertiesBuilder_.toString())
        }
        // Reaching this point means every flag was set and images is non-null, so the !!
        // assertions cannot fail; the arguments are positional and must stay in the constructor's
        // parameter order.
        return RestCompatEpisode(
            _uuid!!,
            _title!!,
            _description!!,
            _isExclusive,
            _showTitle!!,
            _podcastIsExclusive,
            _images!!,
            _releasedAt,
            _duration
        )
    }

    /**
     * Created once per adapter from the Moshi instance passed in, and used for the images object
     * in both directions.
     */
    private val searchResponseRestImagesAdapter: JsonAdapter<SearchResponse.RestImages> =
        moshi.adapter(SearchResponse.RestImages::class.java)

    companion object {
        // The position of each key is the index selectName returns and the branch number in
        // fromJson, so inserting or reordering a key here requires renumbering those branches.
        private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "description",
            "isExclusive",
            "showTitle",
            "isShowExclusive",
            "images",
            "releasedAt",
            "runtime"
        )
    }
}
