/*
 * Converts AuxPodcastFields to and from a JSON object whose camelCase keys match the property
 * names exactly. toJson writes all six string properties in a fixed order. fromJson treats every
 * property as optional: it records which keys appeared, starts from the no-argument constructor,
 * and copies in only those values. An empty object therefore produces the defaults, and an
 * explicit null overrides a default with null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAuxPodcastFieldsJsonAdapter : NamedJsonAdapter<AuxPodcastFields>("KotshiJsonAdapter(AuxPodcastFields)") {
  override fun toJson(writer: JsonWriter, value: AuxPodcastFields?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("actualTitle")
    writer.value(value.actualTitle)
    writer.name("descriptiveLong")
    writer.value(value.descriptiveLong)
    writer.name("descriptiveShort")
    writer.value(value.descriptiveShort)
    writer.name("descriptiveTitle")
    writer.value(value.descriptiveTitle)
    writer.name("playSequence")
    // playSequence is a String, so it is written as a JSON string even when it holds digits;
    // reading still accepts a bare number.
    writer.value(value.playSequence)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AuxPodcastFields? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var actualTitle: String? = null
    var descriptiveLong: String? = null
    var descriptiveShort: String? = null
    var descriptiveTitle: String? = null
    var playSequence: String? = null
    var uuid: String? = null
    // One flag per property lets an explicit null, not only a missing key, replace the constructor
    // default.
    var actualTitleSet = false
    var descriptiveLongSet = false
    var descriptiveShortSet = false
    var descriptiveTitleSet = false
    var playSequenceSet = false
    var uuidSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers follow the order of names in options, so adding a field means extending
      // both in step.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            actualTitle = reader.nextString()
          }
          actualTitleSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            descriptiveLong = reader.nextString()
          }
          descriptiveLongSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            descriptiveShort = reader.nextString()
          }
          descriptiveShortSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            descriptiveTitle = reader.nextString()
          }
          descriptiveTitleSet = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // Moshi's nextString also accepts a JSON number and returns its text, so
            // "playSequence":3 becomes "3", while a boolean or an object here throws.
            playSequence = reader.nextString()
          }
          playSequenceSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
          uuidSet = true
        }
        -1 -> {
          // Unrecognised names are skipped with their values, so extra keys from the server leave
          // the result unchanged.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every result starts from the constructor defaults. For example, {"uuid":"a"} produces the
    // defaults with only uuid replaced by "a".
    val defaultValue = AuxPodcastFields()
    var result = defaultValue
    // Each copy builds on the previous result, so the order of these steps has no effect: each one
    // replaces a different property.
    if (actualTitleSet) {
      result = result.copy(actualTitle = actualTitle)
    }
    if (descriptiveLongSet) {
      result = result.copy(descriptiveLong = descriptiveLong)
    }
    if (descriptiveShortSet) {
      result = result.copy(descriptiveShort = descriptiveShort)
    }
    if (descriptiveTitleSet) {
      result = result.copy(descriptiveTitle = descriptiveTitle)
    }
    if (playSequenceSet) {
      result = result.copy(playSequence = playSequence)
    }
    if (uuidSet) {
      result = result.copy(uuid = uuid)
    }
    return result
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("actualTitle", "descriptiveLong", "descriptiveShort", "descriptiveTitle", "playSequence", "uuid")
  }
}
