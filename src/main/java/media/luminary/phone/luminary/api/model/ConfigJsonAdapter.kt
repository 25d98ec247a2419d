/*
 * Reads and writes Config through Moshi. Since Config has no properties, fromJson consumes and
 * discards every key of the object and returns a fresh Config, and toJson writes an empty object.
 */
package media.luminary.phone.luminary.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigJsonAdapter(@Suppress("UNUSED_PARAMETER") moshi: Moshi) : JsonAdapter<Config>() {
  override fun fromJson(reader: JsonReader): Config {
    reader.beginObject()
    while (reader.hasNext()) {
      // Config keeps no keys, so every name is skipped.
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    // Every call returns a new instance, so parsed objects share nothing.
    return Config()
  }

  override fun toJson(writer: JsonWriter, value: Config?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Config)"
}
