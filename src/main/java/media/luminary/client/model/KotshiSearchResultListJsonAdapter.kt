/*
 * Converts a SearchResultList to and from a JSON object with eight keys, which hold a hit count
 * and a result list for each of episodes, podcasts, publishers and trailers. The three list
 * adapters are built once from the Moshi instance and shared by both directions. toJson writes
 * every key in a fixed order. fromJson records which keys actually appeared. It then copies only
 * those values over a default SearchResultList, so a key that is absent keeps the value the
 * no-argument constructor gives it.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiSearchResultListJsonAdapter(moshi: Moshi) : NamedJsonAdapter<SearchResultList>("KotshiJsonAdapter(SearchResultList)")  {
    private companion object {
        /**
         * The position of each name here is the index selectName returns, so the when branches 0
         * to 7 in fromJson must follow this exact order; for example "podcasts" is 3.
         */
        private val options: JsonReader.Options = JsonReader.Options.of(
            "episode_hits",
            "episodes",
            "podcast_hits",
            "podcasts",
            "publisher_hits",
            "publishers",
            "trailer_hits",
            "trailers")
    }

    /**
     * Each list adapter is looked up from Moshi once, when the adapter is constructed, and is then
     * reused by every toJson and fromJson call.
     */
    private val episodeSearchResultListAdapter: JsonAdapter<List<EpisodeSearchResult>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            EpisodeSearchResult::class.java))
    /**
     * This one adapter serves both the podcasts and the trailers lists, because both are typed as
     * List<PodcastSearchResult>.
     */
    private val podcastSearchResultListAdapter: JsonAdapter<List<PodcastSearchResult>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PodcastSearchResult::class.java))
    private val publisherSearchResultListAdapter: JsonAdapter<List<PublisherSearchResult>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PublisherSearchResult::class.java))

    /**
     * A null value is written as JSON null; otherwise all eight names are always written, even
     * when a field holds null.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultList?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("episode_hits")
        writer.value(value.episodeHits)
        writer.name("episodes")
        episodeSearchResultListAdapter.toJson(writer, value.episodes)
        writer.name("podcast_hits")
        writer.value(value.podcastHits)
        writer.name("podcasts")
        podcastSearchResultListAdapter.toJson(writer, value.podcasts)
        writer.name("publisher_hits")
        writer.value(value.publisherHits)
        writer.name("publishers")
        publisherSearchResultListAdapter.toJson(writer, value.publishers)
        writer.name("trailer_hits")
        writer.value(value.trailerHits)
        writer.name("trailers")
        // Trailers are serialized through the podcast list adapter because their element type is
        // PodcastSearchResult.
        podcastSearchResultListAdapter.toJson(writer, value.trailers)
        writer.endObject()
    }

    /**
     * A top-level JSON null returns null without touching the defaults; otherwise the whole object
     * is consumed, and keys may come in any order.
     */
    override fun fromJson(reader: JsonReader): SearchResultList? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        // These hold values read so far; on their own they cannot tell "absent" from "present but
        // null", so the IsSet flags below track presence.
        var episodeHits: Int? = null
        var episodes: List<EpisodeSearchResult>? = null

        var podcastHits: Int? = null
        var podcasts: List<PodcastSearchResult>? = null

        var publisherHits: Int? = null
        var publishers: List<PublisherSearchResult>? = null

        var trailerHits: Int? = null
        var trailers: List<PodcastSearchResult>? = null

        reader.beginObject()
        // A flag is set whenever its key is seen, including when the value is JSON null, so an
        // explicit null overrides the default.
        var episodeHitsIsSet = false
        var episodesIsSet = false
        var podcastHitsIsSet = false
        var podcastsIsSet = false
        var publisherHitsIsSet = false
        var publishersIsSet = false
        var trailerHitsIsSet = false
        var trailersIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"episode_hits": null} skips the null, leaves episodeHits as null
                    // and marks it set, so the result has episodeHits = null rather than the
                    // constructor default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        episodeHits = reader.nextInt()
                    }
                    episodeHitsIsSet = true
                }
                1 -> {
                    // The list adapter reads the value itself, including any null.
                    episodes = episodeSearchResultListAdapter.fromJson(reader)
                    episodesIsSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        podcastHits = reader.nextInt()
                    }
                    podcastHitsIsSet = true
                }
                3 -> {
                    podcasts = podcastSearchResultListAdapter.fromJson(reader)
                    podcastsIsSet = true
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        publisherHits = reader.nextInt()
                    }
                    publisherHitsIsSet = true
                }
                5 -> {
                    publishers = publisherSearchResultListAdapter.fromJson(reader)
                    publishersIsSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        trailerHits = reader.nextInt()
                    }
                    trailerHitsIsSet = true
                }
                7 -> {
                    trailers = podcastSearchResultListAdapter.fromJson(reader)
                    trailersIsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unrecognised key and skipValue
                    // consumes its whole value, which may be a nested object or array, so the
                    // reader stays aligned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A default instance supplies the fallback for every key that did not appear; copy then
        // replaces only the fields whose flag is set.
        val result = SearchResultList()
        return result.copy(episodeHits =  if (episodeHitsIsSet) episodeHits else result.episodeHits,
                episodes =  if (episodesIsSet) episodes else result.episodes,
                podcastHits =  if (podcastHitsIsSet) podcastHits else result.podcastHits,
                podcasts =  if (podcastsIsSet) podcasts else result.podcasts,
                publisherHits =  if (publisherHitsIsSet) publisherHits else result.publisherHits,
                publishers =  if (publishersIsSet) publishers else result.publishers,
                trailerHits =  if (trailerHitsIsSet) trailerHits else result.trailerHits,
                trailers =  if (trailersIsSet) trailers else result.trailers)
    }
}
