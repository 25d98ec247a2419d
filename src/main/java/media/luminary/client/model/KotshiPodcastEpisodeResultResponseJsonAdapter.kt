/*
 * Converts PodcastEpisodeResultResponse to and from a JSON object with "episodes" and "total"
 * keys. Reading matches names through the shared options table, hands the list to a Moshi list
 * adapter, skips unknown keys, and throws NullPointerException naming each missing or null field.
 * Writing emits both keys in a fixed order, and a null value maps to JSON null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPodcastEpisodeResultResponseJsonAdapter(moshi: Moshi): NamedJsonAdapter<PodcastEpisodeResultResponse>("KotshiJsonAdapter(PodcastEpisodeResultResponse)") {
    private val episodeWithSeasonNumListAdapter: JsonAdapter<List<EpisodeWithSeasonNum>> = moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeWithSeasonNum::class.java))

    override fun fromJson(reader: JsonReader): PodcastEpisodeResultResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        var _episodes: List<EpisodeWithSeasonNum>? = null
        var _total: Int = 0
        // Presence is tracked separately because 0 is a valid total, so the default cannot signal
        // absence.
        var _total_presented: Boolean = false
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index into options (0 episodes, 1 total) or -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> _episodes = episodeWithSeasonNumListAdapter.fromJson(reader)
                // A JSON null total is consumed but leaves the flag false, so it is reported as
                // missing below.
                1 -> if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { _total_presented = true; _total = reader.nextInt() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Errors accumulate so one exception lists both fields; an empty object names episodes and
        // total.
        var stringBuilder: StringBuilder? = null
        if (_episodes == null) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "episodes")
        }
        if (!_total_presented) {
            stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "total")
        }
        if (stringBuilder != null) {
            throw NullPointerException(stringBuilder.toString())
        }

        // The !! cannot fail here, since a null list already threw.
        val _result = PodcastEpisodeResultResponse(
                episodes = _episodes!!,
                total = _total
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: PodcastEpisodeResultResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("episodes")
        episodeWithSeasonNumListAdapter.toJson(writer, value.episodes)
        writer.name("total")
        writer.value(value.total)
        writer.endObject()
    }

    /**
     * The key order must match the indices handled in fromJson.
     */
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("episodes", "total")
    }
}
