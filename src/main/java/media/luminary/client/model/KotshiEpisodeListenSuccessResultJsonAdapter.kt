/*
 * Converts EpisodeListenSuccessResult to and from a JSON object with the keys "success" and
 * "episode". The nested episode is handled by a Moshi adapter for EpisodeListen, fetched once when
 * the adapter is built. While reading, keys are matched by index against the shared options table,
 * and any unknown key is skipped. "success" is required, and a JSON null for it counts as absent.
 * "episode" is applied through copy only when its key was seen, so an absent key keeps the
 * constructor default.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiEpisodeListenSuccessResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EpisodeListenSuccessResult>("KotshiJsonAdapter(EpisodeListenSuccessResult)") {
    private val episodeListenAdapter: JsonAdapter<EpisodeListen> = moshi.adapter(EpisodeListen::class.java)
    override fun toJson(writer: JsonWriter, value: EpisodeListenSuccessResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("success")
        writer.value(value.success)
        writer.name("episode")
        episodeListenAdapter.toJson(writer, value.episode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EpisodeListenSuccessResult? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<EpisodeListenSuccessResult>()
        }
        var success: Boolean? = null
        var episode: EpisodeListen? = null
        var success_set = false
        var episode_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options ("success" is 0, "episode" is
            // 1). It returns -1 for any other name, which falls through to skipName and skipValue
            // below.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is consumed but leaves success_set false, so {"success": null}
                    // fails the same way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        success = reader.nextBoolean()
                        success_set = true
                    }
                    continue
                }
                1 -> {
                    episode = episodeListenAdapter.fromJson(reader)
                    // The flag is set even when the nested adapter returns null for a JSON null,
                    // so an explicit null replaces the default episode in the copy below.
                    episode_set = true
                    continue
                }
            }
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        if (!success_set) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "success")
        }
        if (missingProperty != null) {
            throw NullPointerException(missingProperty.toString())
        }
        // success!! cannot throw here, because success_set being true means a boolean was actually
        // read.
        val result = EpisodeListenSuccessResult(success = success!!)
        return result.copy(
            episode = if (episode_set) episode else result.episode
        )

    }

    private companion object {
        val options = JsonReader.Options.of("success", "episode")
    }
}
