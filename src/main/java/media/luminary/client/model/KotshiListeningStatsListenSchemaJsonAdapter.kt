/*
 * Serializes ListeningStatsListenSchema as a JSON object with the keys created_at, duration,
 * end_time, online, start_time and session_uuid, and parses it back. Writing emits all six keys in
 * a fixed order, and created_at goes through a LocalDateTime adapter looked up once in the
 * constructor. Reading fills local slots in whatever key order arrives and then validates the
 * required fields as a group, collecting all failures into one NullPointerException message. The
 * object is then constructed and session_uuid is copied in only if the key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiListeningStatsListenSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ListeningStatsListenSchema>("KotshiJsonAdapter(ListeningStatsListenSchema)") {

  companion object {
    /**
     * Index positions here are what selectName reports, so they must line up with the branches 0
     * to 5 in fromJson; unmatched keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "duration", "end_time", "online", "start_time", "session_uuid")
  }

  /**
   * Shared by toJson and fromJson, so this adapter alone decides how created_at is represented in
   * JSON.
   */
  private val localDateTimeAdapter = moshi.adapter<LocalDateTime>(LocalDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: ListeningStatsListenSchema?) {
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

  override fun fromJson(reader: JsonReader): ListeningStatsListenSchema? {
    // A top-level JSON null returns a null ListeningStatsListenSchema without reading further.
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
        // For duration, endTime, online and startTime, presence is recorded only when a real value
        // is read, so a JSON null counts as missing and triggers the error below.
        1 -> {
          
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws when the value is not exactly representable as an Int, such as 2.5.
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
        // session_uuid is flagged present even for JSON null, so an explicit null overrides the
        // constructor default instead of keeping it.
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

    // All five checks run before throwing, so a payload lacking both created_at and online yields
    // one message naming createdAt and online.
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
        ListeningStatsListenSchema(
            createdAt = kotshi_createdAt!!,
            duration = kotshi_duration ?: 0,
            endTime = kotshi_endTime ?: 0,
            online = kotshi_online ?: false,
            startTime = kotshi_startTime ?: 0)
    // For {"created_at":…,"duration":3,"end_time":9,"online":true,"start_time":6} without
    // session_uuid, the flag is false and the copy keeps the default sessionUuid.
    return result.copy(sessionUuid = if (kotshi_isPresent_sessionUuid) kotshi_sessionUuid else result.sessionUuid)
  }
}
