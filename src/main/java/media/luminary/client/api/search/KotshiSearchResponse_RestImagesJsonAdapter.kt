/*
 * Converts SearchResponse.RestImages to and from JSON with Moshi's streaming reader and writer,
 * writing both image strings under the "default" and "thumbnail" keys. When reading, a flag is
 * kept for each key that was seen. The object is then built by copying a no-argument RestImages,
 * so only keys present in the JSON replace its defaults.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSearchResponse_RestImagesJsonAdapter : NamedJsonAdapter<SearchResponse.RestImages>("KotshiJsonAdapter(SearchResponse.RestImages)") {

  override fun toJson(writer: JsonWriter, value_: SearchResponse.RestImages?) {
    if(value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("default")
    writer.value(value_.default)
    writer.name("thumbnail")
    writer.value(value_.thumbnail)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SearchResponse.RestImages? {
    // A JSON null for the whole object gives a null result without entering the object.
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var default: String? = null
    var defaultDefined: Boolean = false
    var thumbnail: String? = null
    var thumbnailDefined: Boolean = false
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed but still marks the field as defined, so the copy below
          // sets null rather than keeping the constructor default.
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            default = reader.nextString()
          }
          defaultDefined = true
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            thumbnail = reader.nextString()
          }
          thumbnailDefined = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = SearchResponse.RestImages()
    // For example, {"thumbnail":"t"} keeps result.default from the constructor and sets thumbnail
    // to "t"; {"default":null} forces default to null.
    return result.copy(
        default = if(defaultDefined) default else result.default,
        thumbnail = if(thumbnailDefined) thumbnail else result.thumbnail
    )
  }

  /**
   * selectName matches against these prebuilt names and returns their index (0 or 1), or -1 for
   * any other key, which is skipped.
   */
  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("default", "thumbnail")
  }
}
