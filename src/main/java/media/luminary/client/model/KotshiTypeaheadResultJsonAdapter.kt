/*
 * Converts TypeaheadResult to and from a JSON object in which source and suggestion are required
 * and beacon_id is optional. fromJson reads keys in any order and then checks both required
 * values. It builds the object from those two values and copies beaconId over only if its key
 * appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTypeaheadResultJsonAdapter(
) : NamedJsonAdapter<TypeaheadResult>("KotshiJsonAdapter(TypeaheadResult)") {
  override fun toJson(writer: JsonWriter, value: TypeaheadResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("source")
    writer.value(value.source)
    writer.name("suggestion")
    writer.value(value.suggestion)
    writer.name("beacon_id")
    writer.value(value.beaconId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): TypeaheadResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var _source: String? = null
    var _suggestion: String? = null
    // Only beaconId gets an isSet flag; the required fields rely on a null check instead.
    var __beaconId: String? = null
    var beaconId_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null here is skipped and leaves _source null, so it fails the required check below
        // just as a missing key does.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _source = reader.nextString()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _suggestion = reader.nextString()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __beaconId = reader.nextString()
          }
          beaconId_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors for both required fields accumulate in one builder, so an object with neither source
    // nor suggestion yields a single exception that names both.
    var missingProperty: StringBuilder? = null
    if (_source == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "source")
    }
    if (_suggestion == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "suggestion")
    }
    if (missingProperty != null) {
      throw NullPointerException(missingProperty.toString())
    }
    // These non-null assertions cannot fail, because the check above threw for any null.
    val result = TypeaheadResult(source = _source!!, suggestion = _suggestion!!)
    return result.copy(
        beaconId = if (beaconId_isSet) __beaconId else result.beaconId
    )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "source",
        "suggestion",
        "beacon_id")
  }
}
