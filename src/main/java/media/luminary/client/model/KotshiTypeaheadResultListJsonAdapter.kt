/*
 * Converts TypeaheadResultList to and from a JSON object whose only key is "suggestions", and
 * hands the list itself to a Moshi adapter for List<TypeaheadResult>. Reading starts from a
 * default TypeaheadResultList() and copies in suggestions only if the key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.NamedJsonAdapter

class KotshiTypeaheadResultListJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TypeaheadResultList>("KotshiJsonAdapter(TypeaheadResultList)") {
  private val typeaheadResultListAdapter: JsonAdapter<List<TypeaheadResult>> = moshi.adapter<List<TypeaheadResult>>(Types.newParameterizedType(List::class.java, TypeaheadResult::class.java))

  override fun toJson(writer: JsonWriter, value: TypeaheadResultList?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("suggestions")
    typeaheadResultListAdapter.toJson(writer, value.suggestions)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TypeaheadResultList? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<TypeaheadResultList>()
    }
    var suggestions: List<TypeaheadResult>? = null
  var suggestionsSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          suggestions = typeaheadResultListAdapter.fromJson(reader)
          // Presence is tracked apart from the value because the list adapter may return null: {}
          // keeps the default, while {"suggestions": null} sets null.
          suggestionsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = TypeaheadResultList()
    result = result.copy(

        suggestions = if (suggestionsSet) suggestions else result.suggestions
            
        )
    return result
  }

  companion object {
    /**
     * selectName returns the position in this list, so branch 0 relies on "suggestions" being
     * first.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")
  }
}
