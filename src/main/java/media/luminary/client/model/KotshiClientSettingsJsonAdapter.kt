/*
 * Converts ClientSettings to and from a JSON object whose one key, image_cache_ttl, must hold an
 * integer.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiClientSettingsJsonAdapter() :
    NamedJsonAdapter<ClientSettings>("KotshiJsonAdapter(ClientSettings)") {
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("image_cache_ttl")
  }

  override fun toJson(writer: JsonWriter, value: ClientSettings?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("image_cache_ttl")
    writer.value(value.imageCacheTtl)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ClientSettings? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _imageCacheTtl: Int? = null
    var _isSet__imageCacheTtl: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else {
              // nextInt fails on a value that cannot be represented exactly as an Int, such as
              // 1.5.
              _imageCacheTtl = reader.nextInt()
              // Unlike the other adapters, the flag is set only for a non-null value, so
              // {"image_cache_ttl": null} counts as missing.
              _isSet__imageCacheTtl = true
            }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    // Example: {"image_cache_ttl": 300} gives ClientSettings(300), while {} or an explicit null
    // throws a NullPointerException naming imageCacheTtl.
    if (!_isSet__imageCacheTtl) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "imageCacheTtl")
    }
    if (_errorBuilder != null) {
      throw NullPointerException(_errorBuilder.toString())
    }
    return ClientSettings(_imageCacheTtl!!)
  }
}
