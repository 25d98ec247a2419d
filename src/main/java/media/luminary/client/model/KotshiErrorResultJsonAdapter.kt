/*
 * Converts ErrorResult to and from a JSON object with the keys "code" and "message", both of which
 * must be present and non-null when reading. toJson writes both keys in a fixed order. fromJson
 * accepts keys in any order and ignores unknown ones. Only after the closing brace does it check
 * that each required value arrived, reporting every missing name in one NullPointerException.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class KotshiErrorResultJsonAdapter : NamedJsonAdapter<ErrorResult>("KotshiJsonAdapter(ErrorResult)") {

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")
  }

  public override fun toJson(writer: JsonWriter, value: ErrorResult?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("code")
      writer.value(value.code)
      writer.name("message")
      writer.value(value.message)
      writer.endObject()
    }
  }

  public override fun fromJson(reader: JsonReader): ErrorResult? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ErrorResult>()
    var messageBuilder: StringBuilder? = null
    var code: Int = 0
    // A primitive Int cannot signal absence, so this flag records whether a non-null code was
    // read; {"code": null} leaves it false and fails the same way as a missing key.
    var codeSet: Boolean = false
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            code = reader.nextInt()
            codeSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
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
    if (!codeSet) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "code")
    }
    if (message == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "message")
    }
    if (messageBuilder != null) {
      throw NullPointerException(messageBuilder.toString())
    }
    return ErrorResult(
      code = code as Int,
      message = message!!
    )
  }
}
