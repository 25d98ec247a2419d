/*
 * Converts ContinueListeningResponse to and from a JSON object holding items, a list of
 * ContinueListeningEpisode, and total, an int. Both must be present and non-null; other names are
 * skipped. Each list element goes through the Moshi instance's ContinueListeningEpisode adapter.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContinueListeningResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContinueListeningResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "total")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi gives a list adapter that decodes
   * each element as a ContinueListeningEpisode rather than as a plain map.
   */
  private val listOfContinueListeningEpisodeAdapter: JsonAdapter<List<ContinueListeningEpisode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ContinueListeningEpisode::class.java), emptySet(), "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "total")

  override fun fromJson(reader: JsonReader): ContinueListeningResponse {
    var items: List<ContinueListeningEpisode>? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only null or a missing items fails.
        0 -> items = listOfContinueListeningEpisodeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
        // total is kept as sent and is not checked against the size of items: two items with total
        // 10 is accepted.
        1 -> total = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'total' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContinueListeningResponse(
        items = items
            ?: throw JsonDataException("Required property 'items' missing at ${reader.path}"),
        total = total
            ?: throw JsonDataException("Required property 'total' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ContinueListeningResponse?) {
    if (value == null) {
      // Throws before writing, so nothing reaches the writer for a null value.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // items is written before total, the same order as the options list.
    writer.name("items")
    listOfContinueListeningEpisodeAdapter.toJson(writer, value.items)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContinueListeningResponse)"
}
