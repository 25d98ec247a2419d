/*
 * Converts HomeListen to and from a JSON object. The nested resume_episode and next_episode values
 * go through a HomeEpisode adapter, and updated_at goes through a LocalDateTime adapter; both
 * adapters are taken from the Moshi instance at construction. Reading collects each field, then
 * checks that every required one was supplied, gathering all missing names before throwing a
 * single NullPointerException. Only next_episode is optional and falls back to HomeListen's
 * default when its key is absent.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHomeListenJsonAdapter(moshi: Moshi) : NamedJsonAdapter<HomeListen>("KotshiJsonAdapter(HomeListen)") {
    /**
     * Both nested adapters are looked up once here, so the Moshi passed in must already be able to
     * produce adapters for HomeEpisode and LocalDateTime. The same HomeEpisode adapter serves both
     * episode keys.
     */
    private val homeEpisodeAdapter = moshi.adapter(HomeEpisode::class.java)
    private val localDateTimeAdapter = moshi.adapter(LocalDateTime::class.java)

    override fun toJson(writer: JsonWriter, value: HomeListen?) {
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
        writer.name("resume_episode")
        homeEpisodeAdapter.toJson(writer, value.resumeEpisode)
        writer.name("runtime")
        writer.value(value.runtime)
        writer.name("updated_at")
        localDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("next_episode")
        homeEpisodeAdapter.toJson(writer, value.nextEpisode)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeListen? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var elapsed: Int? = null
        var elapsedSet = false
        var finished: Boolean? = null
        var finishedSet = false
        var progressPercent: Int? = null
        var progressPercentSet = false
        var resumeEpisode: HomeEpisode? = null
        var runtime: Int? = null
        var runtimeSet = false
        var updatedAt: LocalDateTime? = null
        var nextEpisode: HomeEpisode? = null
        var nextEpisodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for these primitive keys leaves the Set flag false, so it is
                // reported as missing just like an absent key.
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        elapsed = reader.nextInt()
                        elapsedSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        finished = reader.nextBoolean()
                        finishedSet = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        progressPercent = reader.nextInt()
                        progressPercentSet = true
                    }
                }
                // No Set flag here: resumeEpisode and updatedAt are checked by their value
                // afterwards, so any null the nested adapter returns counts as missing.
                3 -> resumeEpisode = homeEpisodeAdapter.fromJson(reader)
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        runtime = reader.nextInt()
                        runtimeSet = true
                    }
                }
                5 -> updatedAt = localDateTimeAdapter.fromJson(reader)
                6 -> {
                    // next_episode is marked as seen whatever the nested adapter returns, so a
                    // returned null replaces the default instead of keeping it.
                    nextEpisode = homeEpisodeAdapter.fromJson(reader)
                    nextEpisodeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, and each missing field appends its property name, not its
        // JSON key, to one builder, so the message lists every problem at once. Example:
        // {"elapsed":10,"finished":null} reports finished, progressPercent, resumeEpisode, runtime
        // and updatedAt.
        var error: StringBuilder? = null
        if (!elapsedSet) {
            error = KotshiUtils.appendNullableError(error, "elapsed")
        }
        if (!finishedSet) {
            error = KotshiUtils.appendNullableError(error, "finished")
        }
        if (!progressPercentSet) {
            error = KotshiUtils.appendNullableError(error, "progressPercent")
        }
        if (resumeEpisode == null) {
            error = KotshiUtils.appendNullableError(error, "resumeEpisode")
        }
        if (!runtimeSet) {
            error = KotshiUtils.appendNullableError(error, "runtime")
        }
        if (updatedAt == null) {
            error = KotshiUtils.appendNullableError(error, "updatedAt")
        }
        if (error != null) {
            throw NullPointerException(error.toString())
        }
        // The not-null assertions cannot fail here, because each required value was proved present
        // by the checks above.
        val result = HomeListen(
                elapsed = elapsed!!,
                finished = finished!!,
                progressPercent = progressPercent!!,
                resumeEpisode = resumeEpisode!!,
                runtime = runtime!!,
                updatedAt = updatedAt!!
        )
        // HomeListen is built from the required fields first, so that copy then applies
        // next_episode only when its key appeared.
        return result.copy(nextEpisode = if (nextEpisodeSet) nextEpisode else result.nextEpisode)
    }

    private companion object {
        val options: JsonReader.Options =
            JsonReader.Options.of("elapsed", "finished", "progress_percent", "resume_episode", "runtime", "updated_at", "next_episode")
    }
}
