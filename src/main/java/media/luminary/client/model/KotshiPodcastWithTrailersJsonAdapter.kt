/*
 * Converts PodcastWithTrailers to and from a JSON object with a "podcast" object and a "trailers"
 * array. Both are handled by adapters that Moshi resolves when this adapter is constructed. Both
 * properties are required: after reading, a missing key or a nested adapter that returns null is
 * reported, and both names are collected before one NullPointerException is thrown.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiPodcastWithTrailersJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PodcastWithTrailers>("KotshiJsonAdapter(PodcastWithTrailers)") {

    companion object {
        private val options: JsonReader.Options = JsonReader.Options.of("podcast", "trailers")
    }

    private val podcastAdapter = moshi.adapter(Podcast::class.java)
    /**
     * List<Episode> is erased at runtime, so the element type is described explicitly for Moshi to
     * find an adapter that builds Episode elements.
     */
    private val episodeListAdapter = moshi.adapter<List<Episode>>(Types.newParameterizedType(List::class.java, Episode::class.java))

    override fun toJson(writer: JsonWriter, value: PodcastWithTrailers?) {
        if (value === null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("podcast")
        podcastAdapter.toJson(writer, value.podcast)
        writer.name("trailers")
        episodeListAdapter.toJson(writer, value.trailers)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PodcastWithTrailers? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PodcastWithTrailers>()
        }

        var podcast: Podcast? = null
        var trailers: List<Episode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Whatever the nested adapter returns is stored. If it returns null for a JSON
                    // null, the result is the same as an absent key and is reported as missing
                    // below.
                    podcast = podcastAdapter.fromJson(reader)
                }
                1 -> {
                    trailers = episodeListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"podcast": {...}} with no trailers key fails with a message naming only
        // trailers, while an empty object names both.
        var tmpError: StringBuilder? = null
        if (podcast == null) {
            tmpError = appendNullableError(tmpError, "podcast")
        }
        if (trailers == null) {
            tmpError = appendNullableError(tmpError, "trailers")
        }
        if (tmpError != null) {
            throw NullPointerException(tmpError.toString())
        }
        // Both values have been checked for null above. The elvis throws only narrow the types for
        // the constructor.
        return PodcastWithTrailers(podcast = podcast ?: throw NullPointerException(), trailers = trailers ?: throw NullPointerException())
    }
}
