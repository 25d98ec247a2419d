/*
 * Reads and writes ListeningStatsEpisodeSchema as a JSON object with an episode_uuid string and a
 * listens array. The elements of the array are ListeningStatsListenSchema values, handled through
 * a list adapter taken from Moshi when this adapter is built. fromJson insists on episode_uuid,
 * remembers with one bit whether listens appeared, and constructs the object from the UUID alone
 * before copying the list in.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiListeningStatsEpisodeSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ListeningStatsEpisodeSchema>("KotshiJsonAdapter(ListeningStatsEpisodeSchema)") {
    private val listeningStatsListenSchemaListAdapter: JsonAdapter<List<ListeningStatsListenSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, ListeningStatsListenSchema::class.java))

    override fun toJson(writer: JsonWriter, value: ListeningStatsEpisodeSchema?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("episode_uuid")
        writer.value(value.episodeUuid)
        writer.name("listens")
        listeningStatsListenSchemaListAdapter.toJson(writer, value.listens)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ListeningStatsEpisodeSchema? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var _bitField0: Int
        var episodeUuid: String? = null
        var listens: List<ListeningStatsListenSchema>? = null
        _bitField0 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(KotshiListeningStatsEpisodeSchemaJsonAdapter.options)) {
                // A JSON null here is skipped, so episodeUuid stays null and is reported as
                // missing after the loop.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    episodeUuid = reader.nextString()
                }
                1 -> {
                    // The bit records that the key appeared, even if its value decoded to null. An
                    // explicit null list then replaces the default, while a missing key keeps it.
                    listens = listeningStatsListenSchemaListAdapter.fromJson(reader)
                    _bitField0 = _bitField0 or 1
                }
                -1 -> {
                    // Unknown keys are dropped with their values so the loop resumes on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is read before validation, so a failed parse still leaves the reader
        // past this object.
        reader.endObject()
        var _error: StringBuilder? = null
        if (episodeUuid == null) {
            _error = KotshiUtils.appendNullableError(_error, "episodeUuid")
        }
        if (_error != null) {
            throw NullPointerException(_error.toString())
        }
        val listeningStatsEpisodeSchema = ListeningStatsEpisodeSchema(episodeUuid!!)
        // When bit 0x1 is clear, the constructor's listens value is kept unchanged.
        return listeningStatsEpisodeSchema.copy(
                listens = if (_bitField0 and 0x1 == 0) listeningStatsEpisodeSchema.listens else listens)
    }

    companion object {
        /**
         * Case 0 in fromJson reads "episode_uuid" and case 1 reads "listens", so this order must
         * match the order of those cases.
         */
        private val options = JsonReader.Options.of(
                "episode_uuid",
                "listens"
        )!!
    }
}
