/*
 * Converts FeedbackAttrs to and from a JSON object with the string keys "comment" and "email",
 * both required and non-null on read.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class KotshiFeedbackAttrsJsonAdapter : NamedJsonAdapter<FeedbackAttrs>("KotshiJsonAdapter(FeedbackAttrs)") {

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("comment", "email")
  }

  public override fun toJson(writer: JsonWriter, value: FeedbackAttrs?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("comment")
      writer.value(value.comment)
      writer.name("email")
      writer.value(value.email)
      writer.endObject()
    }
  }

  public override fun fromJson(reader: JsonReader): FeedbackAttrs? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<FeedbackAttrs>()
    var messageBuilder: StringBuilder? = null
    var comment: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            // A null comment is consumed and ignored here, leaving comment null so the check after
            // the loop reports it.
            reader.skipValue()
          } else {
            comment = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            email = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays and objects included, so an unknown
          // key leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (comment == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "comment")
    }
    if (email == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "email")
    }
    // Example: {"comment": "hi"} reaches here with email null, so the message names only email;
    // with neither key present, both names are listed.
    if (messageBuilder != null) {
      throw NullPointerException(messageBuilder.toString())
    }
    return FeedbackAttrs(
      comment = comment!!,
      email = email!!
    )
  }
}
