/*
 * Maps ContentBucket to and from a JSON object of eight keys: seven are read as strings, and items
 * is read through a List<ContentItem> adapter taken from the Moshi instance. toJson visits every
 * key in the same order. fromJson tracks whether each key appeared, then starts from a no-argument
 * ContentBucket and overrides only the properties that were seen. No key is required, so an empty
 * object parses to a bucket of defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiContentBucketJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ContentBucket>("KotshiJsonAdapter(ContentBucket)") {
  companion object {
    /**
     * Indexes 0 to 7 here must line up with the when branches in fromJson, because selectName
     * reports a matched name by its position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bucket_endpoint", "bucket_type",
        "bundle_uuid", "category_uuid", "items", "media_size", "name", "uuid")
  }

  /**
   * Created once per adapter; Moshi resolves the ContentItem element adapter through the
   * parameterized List type.
   */
  private val contentItemListAdapter: JsonAdapter<List<ContentItem>> =
      moshi.adapter<List<ContentItem>>(Types.newParameterizedType(List::class.java, ContentItem::class.java))

  override fun toJson(writer: JsonWriter, value: ContentBucket?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("bucket_endpoint")
    writer.value(value.bucketEndpoint)
    writer.name("bucket_type")
    writer.value(value.bucketType)
    writer.name("bundle_uuid")
    writer.value(value.bundleUuid)
    writer.name("category_uuid")
    writer.value(value.categoryUuid)
    writer.name("items")
    contentItemListAdapter.toJson(writer, value.items)
    writer.name("media_size")
    writer.value(value.mediaSize)
    writer.name("name")
    writer.value(value.name)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ContentBucket? {
    // A top-level JSON null returns null before any object parsing starts.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _bucketEndpoint: String? = null
    var _bucketType: String? = null
    var _bundleUuid: String? = null
    var _categoryUuid: String? = null
    var _items: List<ContentItem>? = null
    var _mediaSize: String? = null
    var _name: String? = null
    var _uuid: String? = null
    var _isSet__bucketEndpoint: Boolean = false
    var _isSet__bucketType: Boolean = false
    var _isSet__bundleUuid: Boolean = false
    var _isSet__categoryUuid: Boolean = false
    var _isSet__items: Boolean = false
    var _isSet__mediaSize: Boolean = false
    var _isSet__name: Boolean = false
    var _isSet__uuid: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null string is skipped but still flags the key, so {"bucket_type": null} sets
            // bucketType to null in the copy, overriding the default rather than keeping it.
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _bucketEndpoint = reader.nextString()
            _isSet__bucketEndpoint = true
        }
        1 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _bucketType = reader.nextString()
            _isSet__bucketType = true
        }
        2 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _bundleUuid = reader.nextString()
            _isSet__bundleUuid = true
        }
        3 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _categoryUuid = reader.nextString()
            _isSet__categoryUuid = true
        }
        4 -> {
            // items is stored exactly as the list adapter returns it, with no peek, and its flag
            // is always set. Whatever that adapter yields for a null therefore replaces the
            // default items.
            _items = contentItemListAdapter.fromJson(reader)
            _isSet__items = true
        }
        5 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _mediaSize = reader.nextString()
            _isSet__mediaSize = true
        }
        6 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _name = reader.nextString()
            _isSet__name = true
        }
        7 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _uuid = reader.nextString()
            _isSet__uuid = true
        }
        -1 -> {
          // skipName must come before skipValue. After an unmatched selectName the name is still
          // pending, and both the name and the value must be consumed to reach the next member.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep the constructor defaults
    val bucket = ContentBucket()
    // Example: {"name":"News","extra":1} sets only name from the JSON; extra is skipped, and the
    // other seven properties come from ContentBucket().
    return bucket.copy(
     bucketEndpoint = if (_isSet__bucketEndpoint) _bucketEndpoint else bucket.bucketEndpoint,
     bucketType = if (_isSet__bucketType) _bucketType else bucket.bucketType,
     bundleUuid = if (_isSet__bundleUuid) _bundleUuid else bucket.bundleUuid,
     categoryUuid = if (_isSet__categoryUuid) _categoryUuid else bucket.categoryUuid,
     items = if (_isSet__items) _items else bucket.items,
     mediaSize = if (_isSet__mediaSize) _mediaSize else bucket.mediaSize,
     name = if (_isSet__name) _name else bucket.name,
     uuid = if (_isSet__uuid) _uuid else bucket.uuid)
  }
}
