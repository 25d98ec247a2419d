/*
 * Reads and writes ListeningStatsEpisode as a JSON object with an episode_uuid string and a
 * listens array. The array is handled by a List<ListeningStatsListen> adapter obtained from Moshi
 * once, at construction. fromJson requires episode_uuid and tracks listens with a single bit. It
 * builds the object from the UUID, then copies in the list only when the key was present.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiListeningStatsEpisodeJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ListeningStatsEpisode>("KotshiJsonAdapter(ListeningStatsEpisode)") {
    private val listeningStatsListenListAdapter: JsonAdapter<List<ListeningStatsListen>> = moshi.adapter(Types.newParameterizedType(List::class.java, ListeningStatsListen::class.java))

    override fun toJson(writer: JsonWriter, value: ListeningStatsEpisode?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("episode_uuid")
        writer.value(value.episodeUuid)
        writer.name("listens")
        listeningStatsListenListAdapter.toJson(writer, value.listens)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ListeningStatsEpisode? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _bitField0: Int
        var episodeUuid: String? = null
        var listens: List<ListeningStatsListen>? = null
        _bitField0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(KotshiListeningStatsEpisodeJsonAdapter.options)) {
                // A null or absent episode_uuid leaves the variable null, which makes the check
                // after the loop fail.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    episodeUuid = reader.nextString()
                }
                1 -> {
                    // The bit is set even when the list adapter yields null. An explicit
                    // "listens": null therefore overrides the constructor's default, while an
                    // absent key keeps it.
                    listens = listeningStatsListenListAdapter.fromJson(reader)
                    _bitField0 = _bitField0 or 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is fully consumed before validation, so the reader is past it even if the
        // exception below is thrown.
        reader.endObject()
        var _error: StringBuilder? = null
        if (episodeUuid == null) {
            _error = KotshiUtils.appendNullableError(_error, "episodeUuid")
        }
        if (_error != null) {
            // The exception names episodeUuid when that key was missing or null.
            throw NullPointerException(_error.toString())
        }
        val listeningStatsEpisode = ListeningStatsEpisode(episodeUuid!!)
        return listeningStatsEpisode.copy(
                listens = if (_bitField0 and 0x1 == 0) listeningStatsEpisode.listens else listens)
    }

    companion object {
        /**
         * Indexes 0 and 1 here are the when cases in fromJson and must stay in this order.
         */
        private val options = JsonReader.Options.of(
                "episode_uuid",
                "listens"
        )!!
    }
}
