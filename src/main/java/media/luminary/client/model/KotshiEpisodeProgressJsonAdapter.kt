/*
 * Serializes EpisodeProgress as a JSON object with snake_case keys and parses it back, using a
 * Moshi LocalDateTime adapter for created_at. Parsing loops over keys matched by index against
 * options. Each Int or optional field is tracked with a _set flag, because the Ints start at 0 and
 * cannot signal absence through null. created_at, elapsed, episode_uuid and runtime are required,
 * and all missing ones are reported in one NullPointerException message. is_marked_played is
 * applied through copy after construction, and only when its key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiEpisodeProgressJsonAdapter(moshi: Moshi) : NamedJsonAdapter<EpisodeProgress>("KotshiJsonAdapter(EpisodeProgress)") {
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

  public override fun toJson(writer: JsonWriter, value: EpisodeProgress?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("created_at")
    this.localDateTimeAdapter.toJson(writer, value.createdAt)
    writer.name("elapsed")
    writer.value(value.elapsed)
    writer.name("episode_uuid")
    writer.value(value.episodeUuid)
    writer.name("runtime")
    writer.value(value.runtime)
    writer.name("is_marked_played")
    writer.value(value.isMarkedPlayed)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): EpisodeProgress? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<EpisodeProgress>()
    }
    var createdAt: LocalDateTime? = null
    // The 0 is only a placeholder; elapsed_set, not the value, decides whether the field was
    // present, so a real elapsed of 0 is still accepted.
    var elapsed: Int = 0
    var episodeUuid: String? = null
    var runtime: Int = 0
    var isMarkedPlayed: Boolean? = null
    var elapsed_set: Boolean = false
    var runtime_set: Boolean = false
    var isMarkedPlayed_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createdAt = this.localDateTimeAdapter.fromJson(reader)
          continue
        }
        1 -> {
          // A JSON null is skipped without setting elapsed_set, so it is reported as missing just
          // like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            elapsed = reader.nextInt()
            elapsed_set = true
          }
          continue
        }
        2 -> {
          // A null here leaves episodeUuid null, which the check after the loop treats as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            episodeUuid = reader.nextString()
          }
          continue
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            runtime = reader.nextInt()
            runtime_set = true
          }
          continue
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isMarkedPlayed = reader.nextBoolean()
          }
          // Unlike the other fields, this flag is set outside the null check. As a result,
          // "is_marked_played": null puts null in the result instead of keeping the constructor
          // default.
          isMarkedPlayed_set = true
          continue
        }
      }
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    // appendNullableError adds each missing name to one builder. For example, when both created_at
    // and runtime are absent, the exception names createdAt and runtime together.
    var missingProperty: StringBuilder? = null
    if (createdAt == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "createdAt")
    }
    if (!elapsed_set) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "elapsed")
    }
    if (episodeUuid == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "episodeUuid")
    }
    if (!runtime_set) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "runtime")
    }
    if (missingProperty != null) {
      throw NullPointerException(missingProperty.toString())
    }
    // The !! operators cannot fail here, because the checks above throw first whenever createdAt
    // or episodeUuid is null.
    val result = EpisodeProgress(createdAt = createdAt!!, elapsed = elapsed, episodeUuid =
        episodeUuid!!, runtime = runtime)
    return result.copy(
        isMarkedPlayed = if (isMarkedPlayed_set) isMarkedPlayed else result.isMarkedPlayed
    )

  }

  private companion object {
    /**
     * The index order here must match the when branches 0 to 4 in fromJson; reordering the names
     * alone would send values to the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("created_at", "elapsed", "episode_uuid",
        "runtime", "is_marked_played")
  }
}
