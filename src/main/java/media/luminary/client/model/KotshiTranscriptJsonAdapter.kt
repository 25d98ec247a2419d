/*
 * Converts Transcript to and from a flat JSON object of four keys, where the timeInSeconds
 * property travels under the key time_in_seconds. fromJson collects each key it finds, along with
 * a flag marking it as present, then copies those onto a default Transcript, so absent keys keep
 * their defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTranscriptJsonAdapter(
) : NamedJsonAdapter<Transcript>("KotshiJsonAdapter(Transcript)") {
  override fun toJson(writer: JsonWriter, value: Transcript?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("speaker")
    writer.value(value.speaker)
    writer.name("text")
    writer.value(value.text)
    writer.name("time")
    writer.value(value.time)
    // The JSON key differs from the property name; options must use the same spelling so that
    // reading round-trips with writing.
    writer.name("time_in_seconds")
    writer.value(value.timeInSeconds)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Transcript? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // The flags mark keys that appeared; a key sent as null still counts, so it overrides the
    // default with null.
    var __speaker: String? = null
    var speaker_isSet = false
    var __text: String? = null
    var text_isSet = false
    var __time: String? = null
    var time_isSet = false
    var __timeInSeconds: Int? = null
    var timeInSeconds_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __speaker = reader.nextString()
          }
          speaker_isSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __text = reader.nextString()
          }
          text_isSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __time = reader.nextString()
          }
          time_isSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws when the value cannot be read as an int, such as 1.5 or a number
            // beyond the Int range.
            __timeInSeconds = reader.nextInt()
          }
          timeInSeconds_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Transcript must be constructible with no arguments; its defaults stand for every key that
    // was not seen.
    val result = Transcript()
    return result.copy(
        speaker = if (speaker_isSet) __speaker else result.speaker,
        text = if (text_isSet) __text else result.text,
        time = if (time_isSet) __time else result.time,
        timeInSeconds = if (timeInSeconds_isSet) __timeInSeconds else result.timeInSeconds
    )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "speaker",
        "text",
        "time",
        "time_in_seconds")
  }
}
