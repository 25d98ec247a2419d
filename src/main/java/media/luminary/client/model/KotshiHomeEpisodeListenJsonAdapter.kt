/*
 * Converts HomeEpisodeListen to and from a JSON object with the keys elapsed, finished,
 * progress_percent and runtime. Writing always emits all four keys in that order. Reading starts
 * from the no-argument HomeEpisodeListen, whose defaults stand for absent keys. A presence flag
 * per field lets any key that appears, even as null, replace its default through copy.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHomeEpisodeListenJsonAdapter : NamedJsonAdapter<HomeEpisodeListen>("KotshiJsonAdapter(HomeEpisodeListen)") {
    override fun toJson(writer: JsonWriter, value: HomeEpisodeListen?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("elapsed")
        writer.value(value.elapsed)
        writer.name("finished")
        writer.value(value.finished)
        writer.name("progress_percent")
        writer.value(value.progressPercent)
        writer.name("runtime")
        writer.value(value.runtime)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeEpisodeListen? {
        // A JSON null in place of the whole object consumes the token and yields a null
        // HomeEpisodeListen instead of failing at beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var elapsed: Int? = null
        // Each Set flag records whether its key was seen, because a value left null cannot tell an
        // absent key from an explicit null.
        var elapsedSet = false
        var finished: Boolean? = null
        var finishedSet = false
        var progressPercent: Int? = null
        var progressPercentSet = false
        var runtime: Int? = null
        var runtimeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branch numbers must follow
            // the order of the names listed there. Renaming or reordering a key means editing both
            // together.
            when (reader.selectName(options)) {
                // An explicit JSON null still counts as set and overrides the default
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        elapsed = reader.nextInt()
                    }
                    elapsedSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        finished = reader.nextBoolean()
                    }
                    finishedSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        progressPercent = reader.nextInt()
                    }
                    progressPercentSet = true
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        runtime = reader.nextInt()
                    }
                    runtimeSet = true
                }
                -1 -> {
                    // -1 means the key is not in options; the name and its whole value, nested or
                    // not, are skipped so unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = HomeEpisodeListen()
        // Example: {"elapsed":30,"runtime":null} gives elapsed 30, runtime null, and the default
        // finished and progressPercent.
        return result.copy(
                elapsed = if (elapsedSet) elapsed else result.elapsed,
                finished = if (finishedSet) finished else result.finished,
                progressPercent = if (progressPercentSet) progressPercent else result.progressPercent,
                runtime = if (runtimeSet) runtime else result.runtime
        )
    }

    private companion object {
        /**
         * The key names are encoded once for the class so selectName can match them on every read.
         */
        val options: JsonReader.Options =
            JsonReader.Options.of("elapsed", "finished", "progress_percent", "runtime")
    }
}
