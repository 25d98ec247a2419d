/*
 * Converts UserRatingsSuccessResult to and from a JSON object with the single key "success".
 * toJson writes the field directly. fromJson walks the object once and records whether a non-null
 * success arrived, then builds the result or throws NullPointerException when it did not.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRatingsSuccessResultJsonAdapter : NamedJsonAdapter<UserRatingsSuccessResult>("KotshiJsonAdapter(UserRatingsSuccessResult)") {
  /**
   * A null instance is written as JSON null, not as an empty object.
   */
  override fun toJson(writer: JsonWriter, value: UserRatingsSuccessResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.run {
      beginObject()
      name("success")
      value(value.success)
      
      endObject()
    }
  }

  override fun fromJson(reader: JsonReader): UserRatingsSuccessResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserRatingsSuccessResult>()
    }

    var _success: Boolean? = null
    // Arrival is tracked apart from the value, so a key present as JSON null still counts as
    // absent.
    var _success_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "success" from options; -1 is any other key, whose name and value are skipped
      // so extra fields never fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _success = reader.nextBoolean()
            _success_set = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = run {
      var missingProperties: StringBuilder? = null
      if (!_success_set) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "success")
      }
      if (missingProperties != null) {
        throw NullPointerException(missingProperties.toString())
      }
      UserRatingsSuccessResult(
          success = _success as Boolean
      )
    }
    return result
  }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success"
    )
  }
}
