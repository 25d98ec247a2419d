/*
 * Converts ListeningStatsListen to and from a JSON object keyed created_at, duration, end_time,
 * online, start_time and session_uuid. toJson writes every key in that fixed order and hands
 * created_at to a LocalDateTime adapter fetched once from the given Moshi. fromJson collects
 * values into local slots and then checks all required fields together, so a single
 * NullPointerException reports every missing one. Finally it builds the object and copies in
 * session_uuid only when that key was present.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiListeningStatsListenJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ListeningStatsListen>("KotshiJsonAdapter(ListeningStatsListen)") {

  companion object {
    /**
     * selectName returns the index of a key in this list, so the order must match the numbered
     * branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "created_at", "duration", "end_time", "online", "start_time", "session_uuid")
  }

  /**
   * On both paths, the format of created_at is whatever this resolved adapter reads and writes.
   */
  private val localDateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: ListeningStatsListen?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("created_at")
      localDateTimeAdapter.toJson(writer, value.createdAt)
      writer.name("duration")
      writer.value(value.duration)
      writer.name("end_time")
      writer.value(value.endTime)
      writer.name("online")
      writer.value(value.online)
      writer.name("start_time")
      writer.value(value.startTime)
      writer.name("session_uuid")
      writer.value(value.sessionUuid)
      writer.endObject()
    }
  }

  override fun fromJson(reader: JsonReader): ListeningStatsListen? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var kotshi_createdAt: LocalDateTime? = null
    var kotshi_duration: Int? = null
    var kotshi_endTime: Int? = null
    var kotshi_online: Boolean? = null
    var kotshi_startTime: Int? = null
    var kotshi_sessionUuid: String? = null

    var kotshi_isPresent_duration = false
    var kotshi_isPresent_endTime = false
    var kotshi_isPresent_online = false
    var kotshi_isPresent_startTime = false
    var kotshi_isPresent_sessionUuid = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kotshi_createdAt = localDateTimeAdapter.fromJson(reader)
        // The presence flag is set only after a non-null value is read, so for duration, endTime,
        // online and startTime a JSON null is treated like an absent key and later fails
        // validation.
        1 -> {

          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws if the value cannot be represented exactly as an Int, for example
            // 1.5.
            kotshi_duration = reader.nextInt()
            kotshi_isPresent_duration = true
          }
        }
        2 -> {

          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_endTime = reader.nextInt()
            kotshi_isPresent_endTime = true
          }
        }
        3 -> {

          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_online = reader.nextBoolean()
            kotshi_isPresent_online = true
          }
        }
        4 -> {

          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_startTime = reader.nextInt()
            kotshi_isPresent_startTime = true
          }
        }
        // Unlike the other fields, session_uuid is marked present even when it is null, so an
        // explicit null replaces the constructor default.
        5 -> {

          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_sessionUuid = reader.nextString()
          }

          kotshi_isPresent_sessionUuid = true
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var kotshi_exception: StringBuilder? = null

    // Every check runs before the throw, so {} produces one message that names createdAt,
    // duration, endTime, online and startTime.
    @Suppress("UNCHECKED_CAST") if (kotshi_createdAt == null) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "createdAt")
    }

    if (!kotshi_isPresent_duration) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "duration")
    }
    if (!kotshi_isPresent_endTime) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "endTime")
    }
    if (!kotshi_isPresent_online) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "online")
    }
    if (!kotshi_isPresent_startTime) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "startTime")
    }

    if (kotshi_exception != null) throw NullPointerException(kotshi_exception.toString())

    // An absent session UUID keeps the constructor default
    val result =
        ListeningStatsListen(
            createdAt = kotshi_createdAt!!,
            duration = kotshi_duration ?: 0,
            endTime = kotshi_endTime ?: 0,
            online = kotshi_online ?: false,
            startTime = kotshi_startTime ?: 0)
    // When session_uuid is absent, the copy keeps result.sessionUuid and the default survives;
    // with "session_uuid":"abc" the copy holds "abc".
    return result.copy(
        sessionUuid = if (kotshi_isPresent_sessionUuid) kotshi_sessionUuid else result.sessionUuid)
  }
}
