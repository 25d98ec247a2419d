/*
 * Moshi JSON adapter for PublisherWithPodcastAllOf, an object with a single podcasts key. A
 * List<Podcast> adapter obtained from Moshi handles the list. Parsing overlays the list onto a
 * default-constructed instance only when the key appeared, so an input object without podcasts
 * yields the class default.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiPublisherWithPodcastAllOfJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PublisherWithPodcastAllOf>("KotshiJsonAdapter(PublisherWithPodcastAllOf)") {
    /**
     * Built for the parameterized List<Podcast> type, so each element goes through whatever
     * adapter Moshi resolves for Podcast.
     */
    private val podcastListAdapter: JsonAdapter<List<Podcast>> = moshi.adapter(Types.newParameterizedType(List::class.java, Podcast::class.java))

    companion object {
        private val OPTIONS: JsonReader.Options = JsonReader.Options.of("podcasts")
    }

    override fun toJson(writer: JsonWriter, value: PublisherWithPodcastAllOf?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("podcasts")
        podcastListAdapter.toJson(writer, value.podcasts)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PublisherWithPodcastAllOf? {
                if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

                var podcastsSet = false
                var podcasts: List<Podcast>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // The token goes straight to the list adapter, so an explicit null is handled
                    // there and still marks the key as present.
                    podcasts = podcastListAdapter.fromJson(reader)
                    podcastsSet = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves podcastsSet false, so copy keeps _result.podcasts unchanged.
        val _result = PublisherWithPodcastAllOf()
        return _result.copy(
                podcasts = if (podcastsSet) podcasts else _result.podcasts
        )
    }
}
