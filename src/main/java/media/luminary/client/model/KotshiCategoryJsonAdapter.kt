/*
 * Maps Category to and from a JSON object of nine snake_case keys, handing the three timestamps to
 * the LocalDateTime adapter taken from the Moshi instance. toJson visits every key in a fixed
 * order. fromJson records, for each property, both the last value read and whether the key
 * appeared at all. It then starts from a no-argument Category and copies in only the properties
 * whose keys were seen. No key is required, so an empty object gives a Category holding only
 * constructor defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiCategoryJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Category>("KotshiJsonAdapter(Category)") {
  companion object {
    /**
     * selectName reports a matched name by its position in this list, so the numbered when
     * branches in fromJson depend on this exact order. Inserting a key means renumbering every
     * branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "deleted_at",
        "image_uri", "image_url", "name", "parent_uuid", "slug", "updated_at", "uuid")
  }

  /**
   * Resolved once when the adapter is built, and shared by created_at, deleted_at and updated_at
   * in both directions.
   */
  private val localDateTimeAdapter__: JsonAdapter<LocalDateTime> = moshi.adapter<LocalDateTime>(LocalDateTime::class.javaObjectType)

  override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("created_at")
    localDateTimeAdapter__.toJson(writer, value.createdAt)
    writer.name("deleted_at")
    localDateTimeAdapter__.toJson(writer, value.deletedAt)
    writer.name("image_uri")
    writer.value(value.imageUri)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("name")
    writer.value(value.name)
    writer.name("parent_uuid")
    writer.value(value.parentUuid)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("updated_at")
    localDateTimeAdapter__.toJson(writer, value.updatedAt)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Category? {
    // A JSON null at the top level returns null instead of a Category.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _createdAt: LocalDateTime? = null
    var _deletedAt: LocalDateTime? = null
    var _imageUri: String? = null
    var _imageUrl: String? = null
    var _name: String? = null
    var _parentUuid: String? = null
    var _slug: String? = null
    var _updatedAt: LocalDateTime? = null
    var _uuid: String? = null
    // These flags tell a key that was absent apart from one that was present with a null value,
    // which the nullable values alone cannot do.
    var _isSet__createdAt: Boolean = false
    var _isSet__deletedAt: Boolean = false
    var _isSet__imageUri: Boolean = false
    var _isSet__imageUrl: Boolean = false
    var _isSet__name: Boolean = false
    var _isSet__parentUuid: Boolean = false
    var _isSet__slug: Boolean = false
    var _isSet__updatedAt: Boolean = false
    var _isSet__uuid: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The whole value is left to the nested adapter to consume, and the flag is set
            // whatever it returns.
            _createdAt = localDateTimeAdapter__.fromJson(reader)
            _isSet__createdAt = true
        }
        1 -> {
            _deletedAt = localDateTimeAdapter__.fromJson(reader)
            _isSet__deletedAt = true
        }
        2 -> {
            // An explicit null is skipped yet still marks the key as set, so for {"image_uri":
            // null} the copy below passes null and replaces whatever Category() holds. With a
            // repeated key, a later null does not undo an earlier string: "a" followed by null
            // keeps "a".
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _imageUri = reader.nextString()
            _isSet__imageUri = true
        }
        3 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _imageUrl = reader.nextString()
            _isSet__imageUrl = true
        }
        4 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _name = reader.nextString()
            _isSet__name = true
        }
        5 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _parentUuid = reader.nextString()
            _isSet__parentUuid = true
        }
        6 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _slug = reader.nextString()
            _isSet__slug = true
        }
        7 -> {
            _updatedAt = localDateTimeAdapter__.fromJson(reader)
            _isSet__updatedAt = true
        }
        8 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _uuid = reader.nextString()
            _isSet__uuid = true
        }
        -1 -> {
          // Keys outside the list are dropped along with their values, so unknown fields never
          // fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the JSON keep the constructor defaults
    val category = Category()
    return category.copy(
     createdAt = if (_isSet__createdAt) _createdAt else category.createdAt,
     deletedAt = if (_isSet__deletedAt) _deletedAt else category.deletedAt,
     imageUri = if (_isSet__imageUri) _imageUri else category.imageUri,
     imageUrl = if (_isSet__imageUrl) _imageUrl else category.imageUrl,
     name = if (_isSet__name) _name else category.name,
     parentUuid = if (_isSet__parentUuid) _parentUuid else category.parentUuid,
     slug = if (_isSet__slug) _slug else category.slug,
     updatedAt = if (_isSet__updatedAt) _updatedAt else category.updatedAt,
     uuid = if (_isSet__uuid) _uuid else category.uuid)
  }
}
