/*
 * Converts ImagesModel to and from a JSON object with four optional string keys: default,
 * thumbnail, featured and wide. Every key may be absent or null, so fromJson never fails for
 * missing data, and toJson writes all four names back.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default", "thumbnail",
      "featured", "wide")

  /**
   * One nullable String adapter serves all four properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "default")

  /**
   * An empty object {} yields an ImagesModel with all four properties null.
   */
  override fun fromJson(reader: JsonReader): ImagesModel {
    var default: String? = null
    var thumbnail: String? = null
    var featured: String? = null
    var wide: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value is stored as null, and a repeated key overwrites the earlier value, even
        // when the later one is null.
        0 -> default = nullableStringAdapter.fromJson(reader)
        1 -> thumbnail = nullableStringAdapter.fromJson(reader)
        2 -> featured = nullableStringAdapter.fromJson(reader)
        3 -> wide = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImagesModel(
        default = default,
        thumbnail = thumbnail,
        featured = featured,
        wide = wide
    )
  }

  override fun toJson(writer: JsonWriter, value: ImagesModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    // Null properties are written as JSON null, so when serializeNulls is off the writer drops the
    // name from the output.
    nullableStringAdapter.toJson(writer, value.default)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.name("featured")
    nullableStringAdapter.toJson(writer, value.featured)
    writer.name("wide")
    nullableStringAdapter.toJson(writer, value.wide)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImagesModel)"
}
