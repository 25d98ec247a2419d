/*
 * Reads and writes RestSearchCategory as a JSON object with the string keys name and uuid, which
 * match the Kotlin property names. Parsing accepts any key order and ignores extra keys. A JSON
 * null is skipped, so it counts the same as an absent key, and either case ends in a single
 * NullPointerException after the object is closed.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

public class KotshiRestSearchCategoryJsonAdapter : NamedJsonAdapter<RestSearchCategory>("KotshiJsonAdapter(RestSearchCategory)") {
  public override fun toJson(writer: JsonWriter, value_: RestSearchCategory?): Unit {
    if (value_ === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value_.name)
    writer.name("uuid")
    writer.value(value_.uuid)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RestSearchCategory? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var builder: StringBuilder? = null
    var name: String? = null
    var uuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            // Skipping the null instead of storing it leaves name null, so an explicit null fails
            // the same required-property check as a missing key.
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before validation, so when a property is missing the reader has already
    // consumed the whole object.
    reader.endObject()
    // Collect every missing property into one error message.
    if (name == null) {
      builder = appendNullableError(builder, "name")
    }
    if (uuid == null) {
      builder = appendNullableError(builder, "uuid")
    }
    if (builder !== null) {
      throw NullPointerException(builder.toString())
    }
    return RestSearchCategory(
      name = name!!,
      uuid = uuid!!
    )
  }

  private companion object {
    /**
     * Index 0 is name and index 1 is uuid, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uuid")
  }
}
