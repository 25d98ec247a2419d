/*
 * Maps IsInMyShowsResponse to a JSON object whose settings key holds an object of string keys to
 * IsInMyShows values. The whole map is read and written by one parameterized Map adapter from
 * Moshi, which converts each entry with the adapter Moshi resolves for IsInMyShows.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IsInMyShowsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IsInMyShowsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  /**
   * Types.newParameterizedType builds the Map<String, IsInMyShows> type, since a class literal
   * alone cannot carry the type arguments.
   */
  private val mapOfStringIsInMyShowsAdapter: JsonAdapter<Map<String, IsInMyShows>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, IsInMyShows::class.java), emptySet(), "settings")

  override fun fromJson(reader: JsonReader): IsInMyShowsResponse {
    var settings: Map<String, IsInMyShows>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // settings must be present and not null, but an empty object {} is accepted and gives an
        // empty map.
        0 -> settings = mapOfStringIsInMyShowsAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'settings' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IsInMyShowsResponse(
        settings = settings
            ?: throw JsonDataException("Required property 'settings' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: IsInMyShowsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    mapOfStringIsInMyShowsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(IsInMyShowsResponse)"
}
