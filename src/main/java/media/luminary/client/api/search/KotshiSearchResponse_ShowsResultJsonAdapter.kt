/*
 * Converts SearchResponse.ShowsResult to and from JSON, pairing a list of RestCompatShow under
 * "items" with an integer "totalItems". The list is handled by an adapter taken from the Moshi
 * instance passed in, while the count is read and written directly. Reading follows the same
 * pattern as the other Kotshi adapters: each key that is seen is flagged, and fields for missing
 * keys keep the values of a no-argument ShowsResult.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSearchResponse_ShowsResultJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<SearchResponse.ShowsResult>("KotshiJsonAdapter(SearchResponse.ShowsResult)") {
  /**
   * Resolved once when the adapter is built, so the Moshi instance must already be able to adapt
   * RestCompatShow.
   */
  private val restCompatShowListAdapter: JsonAdapter<List<RestCompatShow>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestCompatShow::class.javaObjectType))

  override fun toJson(writer: JsonWriter, value_: SearchResponse.ShowsResult?) {
    if(value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("items")
    restCompatShowListAdapter.toJson(writer, value_.items)
    writer.name("totalItems")
    writer.value(value_.totalItems)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SearchResponse.ShowsResult? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var items: List<RestCompatShow>? = null
    var itemsDefined: Boolean = false
    var totalItems: Int? = null
    var totalItemsDefined: Boolean = false
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The whole value, including a JSON null, is handed to the list adapter; no null check
          // is made here, unlike totalItems.
          items = restCompatShowListAdapter.fromJson(reader)
          itemsDefined = true
        }
        1 -> {
          // An explicit null leaves totalItems null but still marks it defined, so it overrides
          // the constructor default.
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            totalItems = reader.nextInt()
          }
          totalItemsDefined = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fall back to this instance's values; for example, {"items":[]} keeps
    // result.totalItems.
    val result = SearchResponse.ShowsResult()
    return result.copy(
        items = if(itemsDefined) items else result.items,
        totalItems = if(totalItemsDefined) totalItems else result.totalItems
    )
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("items", "totalItems")
  }
}
