/*
 * Maps PublisherSearchResults to and from a JSON object with three required, non-null string keys:
 * id, name and imageUrl. fromJson records each value as its key appears, in any order, ignores
 * unknown keys, and throws JsonDataException for a null value at once or, once the object closes,
 * for a missing key.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PublisherSearchResultsJsonAdapter(moshi: Moshi) : JsonAdapter<PublisherSearchResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "imageUrl")

  /**
   * Although looked up with the name id, this adapter also decodes name and imageUrl, so a change
   * meant for only one key needs its own adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): PublisherSearchResults {
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> name = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        2 -> imageUrl = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'imageUrl' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"7","name":"N"} the loop ends without imageUrl, and construction throws on that
    // property.
    return PublisherSearchResults(
        id = id
            ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        name = name
            ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
        imageUrl = imageUrl
            ?: throw JsonDataException("Required property 'imageUrl' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: PublisherSearchResults?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PublisherSearchResults)"
}
