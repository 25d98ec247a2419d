/*
 * Converts SearchKeyword objects to and from a JSON object with one required string key, keyword.
 * Reading ignores unknown keys and treats a null keyword like a missing one. It then throws a
 * NullPointerException naming the field, so a SearchKeyword is built only with a non-null keyword.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSearchKeywordJsonAdapter : NamedJsonAdapter<SearchKeyword>("KotshiJsonAdapter(SearchKeyword)") {

  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("keyword")
  }

  override fun toJson(writer: JsonWriter, value: SearchKeyword?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("keyword")
    writer.value(value.keyword)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SearchKeyword? {
    // A top-level JSON null returns null without opening an object.
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<SearchKeyword>()

    var localKeyword: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // For {"keyword":null} the value is consumed here, and the check below then throws.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localKeyword = reader.nextString()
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
    var builder: StringBuilder? = null
    if (localKeyword == null) {
      builder = KotshiUtils.appendNullableError(builder, "keyword")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    // The assertion holds because the builder check has already thrown for a null keyword.
    return SearchKeyword(
        keyword = localKeyword!!
    )
  }
}
