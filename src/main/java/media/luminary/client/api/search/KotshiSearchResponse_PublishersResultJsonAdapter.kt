/*
 * Serialises SearchResponse.PublishersResult as an object with an integer totalItems and an items
 * array of RestPublisher. It follows the same shape and rules as the episodes result. The list
 * adapter is built once from a parameterized List type. fromJson walks the keys in any order,
 * skips unknown ones, and lays the keys it saw over a default PublishersResult().
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiSearchResponse_PublishersResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SearchResponse.PublishersResult>("KotshiJsonAdapter(SearchResponse.PublishersResult)") {
  private val nullableListOfRestPublisherAdapter: JsonAdapter<List<RestPublisher>?> = moshi.adapter<List<RestPublisher>?>(Types.newParameterizedType(List::class.java, RestPublisher::class.java))

  public override fun toJson(writer: JsonWriter, value_: SearchResponse.PublishersResult?): Unit {
    if (value_ === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfRestPublisherAdapter.toJson(writer, value_.items)
    writer.name("totalItems")
    writer.value(value_.totalItems)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): SearchResponse.PublishersResult? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var items: List<RestPublisher>? = null
    // itemsSet tells a present key apart from an absent one, so an explicit null list replaces the
    // default with null.
    var itemsSet: Boolean = false
    var totalItems: Int? = null
    var totalItemsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          items = nullableListOfRestPublisherAdapter.fromJson(reader)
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
          // Marked as set even after a skipped null, so the copy below writes null over the
          // default totalItems.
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
    val result_ = SearchResponse.PublishersResult()
    return result_.copy(
      items = if (itemsSet) items else result_.items,
      totalItems = if (totalItemsSet) totalItems else result_.totalItems
    )
  }

  private companion object {
    /**
     * Indices 0 and 1 feed the when above; reordering these names would swap which branch handles
     * each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "totalItems")
  }
}
