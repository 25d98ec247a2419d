/*
 * Converts TrendingPodcasts to and from a JSON object whose items key holds an array of strings,
 * handing the array to a Moshi List<String> adapter.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTrendingPodcastsJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<TrendingPodcasts>("KotshiJsonAdapter(TrendingPodcasts)") {
  private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

  override fun toJson(writer: JsonWriter, value: TrendingPodcasts?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("items")
    // value.items is passed as is, so a null list is written however the list adapter writes null.
    stringListAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TrendingPodcasts? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var __items: List<String>? = null
    var items_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key always counts as set, so an items value that the list adapter reads as
          // null overrides the default from TrendingPodcasts().
          __items = stringListAdapter.fromJson(reader)
          items_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TrendingPodcasts()
    return result.copy(
        items = if (items_isSet) __items else result.items
    )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items")
  }
}
