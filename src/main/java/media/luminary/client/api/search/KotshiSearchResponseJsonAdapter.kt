/*
 * Converts SearchResponse to and from a JSON object with episodes, podcasts and publishers
 * sections. Each section is delegated to the Moshi adapter for its result type. Nothing here
 * throws for a missing key: each key that appears sets a flag. After the object closes, the result
 * is a copy of a default SearchResponse() with only the flagged fields replaced.
 */
package media.luminary.client.api.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiSearchResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SearchResponse>("KotshiJsonAdapter(SearchResponse)") {
  private val searchResponseEpisodesResultAdapter: JsonAdapter<SearchResponse.EpisodesResult> = moshi.adapter(SearchResponse.EpisodesResult::class.java)

  private val searchResponseShowsResultAdapter: JsonAdapter<SearchResponse.ShowsResult> = moshi.adapter(SearchResponse.ShowsResult::class.java)

  private val searchResponsePublishersResultAdapter: JsonAdapter<SearchResponse.PublishersResult> = moshi.adapter(SearchResponse.PublishersResult::class.java)

  public override fun toJson(writer: JsonWriter, value_: SearchResponse?): Unit {
    if (value_ === null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("episodes")
    searchResponseEpisodesResultAdapter.toJson(writer, value_.episodes)
    writer.name("podcasts")
    // The podcasts key carries the property of the same name, whose type is ShowsResult.
    searchResponseShowsResultAdapter.toJson(writer, value_.podcasts)
    writer.name("publishers")
    searchResponsePublishersResultAdapter.toJson(writer, value_.publishers)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): SearchResponse? {
    if (reader.peek() === JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var episodes: SearchResponse.EpisodesResult? = null
    // The flags tell an absent key apart from one given as JSON null; both leave the value null,
    // but only a present key overrides the default.
    var episodesSet: Boolean = false
    var podcasts: SearchResponse.ShowsResult? = null
    var podcastsSet: Boolean = false
    var publishers: SearchResponse.PublishersResult? = null
    var publishersSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is passed straight to the delegate, and whatever it returns is stored and
          // marked as set.
          episodes = searchResponseEpisodesResultAdapter.fromJson(reader)
          episodesSet = true
        }
        1 -> {
          podcasts = searchResponseShowsResultAdapter.fromJson(reader)
          podcastsSet = true
        }
        2 -> {
          publishers = searchResponsePublishersResultAdapter.fromJson(reader)
          publishersSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"podcasts":{...}} sets only podcastsSet, so episodes and publishers come from
    // this default instance while podcasts is the parsed value.
    val result_ = SearchResponse()
    return result_.copy(
      episodes = if (episodesSet) episodes else result_.episodes,
      podcasts = if (podcastsSet) podcasts else result_.podcasts,
      publishers = if (publishersSet) publishers else result_.publishers
    )
  }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("episodes", "podcasts",
        "publishers")
  }
}
