/*
 * Maps RestPublisher to and from a flat JSON object with three string keys: id, name and imageURL.
 * Two of these keys are spelled differently from their Kotlin properties. fromJson fills local
 * slots in any key order and ignores unknown keys and JSON nulls. It then throws one
 * NullPointerException that lists every property still unset, while toJson writes the three keys
 * in a fixed order.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

public class KotshiRestPublisherJsonAdapter : NamedJsonAdapter<RestPublisher>("KotshiJsonAdapter(RestPublisher)") {
  public override fun toJson(writer: JsonWriter, value_: RestPublisher?): Unit {
    if (value_ === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value_.uuid)
    writer.name("name")
    writer.value(value_.name)
    writer.name("imageURL")
    // imageUrl is written under imageURL; this spelling must stay in step with options, or reads
    // will skip the value as unknown.
    writer.value(value_.imageUrl)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): RestPublisher? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var builder: StringBuilder? = null
    var uuid: String? = null
    var name: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown key, selectName returns -1 without consuming the name, so that branch must
      // skip both the name and the value.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            imageUrl = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing property into one error message.
    if (uuid == null) {
      // For example, {"name":"x"} leaves uuid and imageUrl null, so both calls add to the same
      // builder and one exception names both.
      builder = appendNullableError(builder, "uuid")
    }
    if (name == null) {
      builder = appendNullableError(builder, "name")
    }
    if (imageUrl == null) {
      builder = appendNullableError(builder, "imageUrl")
    }
    if (builder !== null) {
      throw NullPointerException(builder.toString())
    }
    return RestPublisher(
      uuid = uuid!!,
      name = name!!,
      imageUrl = imageUrl!!
    )
  }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageURL")
  }
}
