/*
 * Converts SuccessResult to and from a JSON object whose single key, status, is required when
 * reading; any unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSuccessResultJsonAdapter(
) : NamedJsonAdapter<SuccessResult>("KotshiJsonAdapter(SuccessResult)") {
  override fun toJson(writer: JsonWriter, value: SuccessResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): SuccessResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // There is no isSet flag, so a status sent as null ends up the same as a missing one.
    var _status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          _status = reader.nextString()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null status leads to a NullPointerException whose message names the field,
    // thrown only after the whole object has been read.
    var missingProperty: StringBuilder? = null
    if (_status == null) {
      missingProperty = KotshiUtils.appendNullableError(missingProperty, "status")
    }
    if (missingProperty != null) {
      throw NullPointerException(missingProperty.toString())
    }
    // The check above guarantees that _status is non-null here.
    return SuccessResult(status = _status!!)
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status")
  }
}
