/*
 * Reads and writes EpisodeSearchResponse as a JSON object with "totalItems" and "items". The list
 * is handled by a Moshi adapter for List<FullEpisode> built from a parameterized type. Both fields
 * are required: totalItems must be a non-null number, and items must parse to a non-null list.
 * Unknown keys are skipped. If any field is absent, the parser throws one NullPointerException
 * naming each missing field.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiEpisodeSearchResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EpisodeSearchResponse>("KotshiJsonAdapter(EpisodeSearchResponse)") {
  /**
   * Building the parameterized type keeps the element type, so the list adapter parses each
   * element with the FullEpisode adapter rather than reading raw maps.
   */
  private val fullEpisodeListAdapter: JsonAdapter<List<FullEpisode>> = moshi.adapter(Types.newParameterizedType(List::class.java, FullEpisode::class.java))

  public override fun toJson(writer: JsonWriter, value: EpisodeSearchResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("totalItems")
    writer.value(value.totalItems)
    writer.name("items")
    this.fullEpisodeListAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): EpisodeSearchResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EpisodeSearchResponse>()
    }
    var totalItems: Int = 0
    var items: List<FullEpisode>? = null
    // The flag is needed because totalItems starts at 0, and a response whose totalItems really is
    // 0 must be told apart from one without the key.
    var totalItems_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalItems = reader.nextInt()
            totalItems_set = true
          }
          continue
        }
        1 -> {
          // A JSON null here leaves items null, which is then reported as missing after the loop,
          // while an empty array [] is accepted as an empty list.
          items = this.fullEpisodeListAdapter.fromJson(reader)
          continue
        }
      }
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    var missingProperty: StringBuilder? = null
    if (!totalItems_set) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "totalItems")
    }
    if (items == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "items")
    }
    if (missingProperty != null) {
      throw NullPointerException(missingProperty.toString())
    }
    return EpisodeSearchResponse(totalItems = totalItems, items = items!!)
  }

  private companion object {
    /**
     * Indices 0 and 1 correspond to the when branches. Names are matched exactly, case included,
     * so a key such as "total_items" would be skipped and reported as missing.
     */
    val options: JsonReader.Options = JsonReader.Options.of("totalItems", "items")
  }
}
