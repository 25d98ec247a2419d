/*
 * Converts CategoryAttrs to and from a JSON object with the single key category_uuid. toJson
 * writes that one property. fromJson keeps only that key, skips every other member, and refuses to
 * build the value when the key is absent or null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiCategoryAttrsJsonAdapter() : NamedJsonAdapter<CategoryAttrs>("KotshiJsonAdapter(CategoryAttrs)") {
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("category_uuid")
  }

  override fun toJson(writer: JsonWriter, value: CategoryAttrs?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("category_uuid")
    writer.value(value.categoryUuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): CategoryAttrs? {
    // A JSON null at the top level yields a null CategoryAttrs rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _categoryUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null value is consumed but leaves _categoryUuid null, so it ends in the same
            // NullPointerException as a missing key.
            if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else _categoryUuid = reader.nextString()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _errorBuilder: StringBuilder? = null
    if (_categoryUuid == null) {
      _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, "categoryUuid")
    }
    if (_errorBuilder != null) {
      throw NullPointerException(_errorBuilder.toString())
    }
    return CategoryAttrs(_categoryUuid!!)
  }
}
