/*
 * Converts PodcastAttrs to and from a JSON object with the keys is_notification_enabled,
 * last_viewed_at and position. toJson names all three keys in a fixed order. fromJson records each
 * recognised key in a local value and a set flag, then copies those values over a
 * default-constructed PodcastAttrs, so any key that is absent keeps its constructor default.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import media.luminary.client.moshi.ThreeMillisecondsDateTime
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPodcastAttrsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PodcastAttrs>("KotshiJsonAdapter(PodcastAttrs)") {
  /**
   * Date adapter fetched from moshi with the ThreeMillisecondsDateTime qualifier and used for
   * last_viewed_at in both directions, so the date format is decided entirely by that qualified
   * adapter.
   */
  private val threeMillisecondsDateTimeLocalDateTimeAdapter: JsonAdapter<@JvmSuppressWildcards LocalDateTime> = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, ThreeMillisecondsDateTime::class.java)

  override fun toJson(writer: JsonWriter, value: @JvmSuppressWildcards PodcastAttrs?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("is_notification_enabled")
    writer.value(value.isNotificationEnabled)
    writer.name("last_viewed_at")
    threeMillisecondsDateTimeLocalDateTimeAdapter.toJson(writer, value.lastViewedAt)
    writer.name("position")
    writer.value(value.position)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): @JvmSuppressWildcards PodcastAttrs? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PodcastAttrs>()
    }
    reader.beginObject()
    // A set flag becomes 1 once its key appears, even when the value is a JSON null. For example,
    // {"position": null} sets _position_set to 1 and leaves _position_value null, so copy receives
    // null instead of keeping the default.
    var _is_notification_enabled_set = 0
    var _isNotificationEnabled_value: Boolean? = null
    var _last_viewed_at_set = 0
    var _lastViewedAt_value: LocalDateTime? = null
    var _position_set = 0
    var _position_value: Int? = null
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 if there is no match.
      // The branch numbers must follow the order of the strings in options.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _isNotificationEnabled_value = reader.nextBoolean()
          }
          _is_notification_enabled_set = 1
        }
        1 -> {
          _lastViewedAt_value = threeMillisecondsDateTimeLocalDateTimeAdapter.fromJson(reader)
          _last_viewed_at_set = 1
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _position_value = reader.nextInt()
          }
          _position_set = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = PodcastAttrs()
    return _result.copy(isNotificationEnabled = if (_is_notification_enabled_set == 0) _result.isNotificationEnabled else _isNotificationEnabled_value, lastViewedAt = if (_last_viewed_at_set == 0) _result.lastViewedAt else _lastViewedAt_value, position = if (_position_set == 0) _result.position else _position_value)
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("is_notification_enabled", "last_viewed_at", "position")
  }
}
