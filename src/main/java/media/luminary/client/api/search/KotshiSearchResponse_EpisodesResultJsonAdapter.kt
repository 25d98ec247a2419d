/*
 * Serialises SearchResponse.EpisodesResult as an object holding an integer totalItems and an items
 * array of RestCompatEpisode. The items array goes through a list adapter built from a
 * parameterized List type. Reading never fails for missing keys: keys that are present replace the
 * fields of a default EpisodesResult(), and absent ones keep its values.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiSearchResponse_EpisodesResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SearchResponse.EpisodesResult>("KotshiJsonAdapter(SearchResponse.EpisodesResult)") {
  /**
   * Types.newParameterizedType keeps the element type, so Moshi can pick the adapter for
   * RestCompatEpisode instead of treating items as a raw list.
   */
  private val nullableListOfRestCompatEpisodeAdapter: JsonAdapter<List<RestCompatEpisode>?> = moshi.adapter<List<RestCompatEpisode>?>(Types.newParameterizedType(List::class.java, RestCompatEpisode::class.java))

  public override fun toJson(writer: JsonWriter, value_: SearchResponse.EpisodesResult?):
      Unit {
    if (value_ === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfRestCompatEpisodeAdapter.toJson(writer, value_.items)
    writer.name("totalItems")
    writer.value(value_.totalItems)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): SearchResponse.EpisodesResult? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var items: List<RestCompatEpisode>? = null
    var itemsSet: Boolean = false
    var totalItems: Int? = null
    var totalItemsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfRestCompatEpisodeAdapter.fromJson(reader)
          itemsSet = true
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws on a number that is not an integer, such as 3.5, instead of rounding
            // it.
            totalItems = reader.nextInt()
          }
          // This flag is set even when the value was JSON null, so {"totalItems":null} gives a
          // result whose totalItems is null rather than the default.
          totalItemsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default constructor supplies the fallback for any key that did not appear.
    val result_ = SearchResponse.EpisodesResult()
    return result_.copy(
      items = if (itemsSet) items else result_.items,
      totalItems = if (totalItemsSet) totalItems else result_.totalItems
    )
  }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "totalItems")
  }
}
