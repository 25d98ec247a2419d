/*
 * Converts EventApiResponse to and from a one-key JSON object {"status": ...}, requiring a
 * non-null string status when reading and skipping any other keys.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class KotshiEventApiResponseJsonAdapter :
    NamedJsonAdapter<EventApiResponse>("KotshiJsonAdapter(EventApiResponse)") {

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("status")
  }

  public override fun toJson(writer: JsonWriter, value: EventApiResponse?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("status")
      writer.value(value.status)
      writer.endObject()
    }
  }

  public override fun fromJson(reader: JsonReader): EventApiResponse? {
    // A bare JSON null yields a null result instead of reaching beginObject, which would throw on
    // a token that is not an object.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<EventApiResponse>()
    var messageBuilder: StringBuilder? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // If the key repeats, the last non-null value wins; a later null is skipped and the
            // earlier value is kept.
            status = reader.nextString()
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
    if (status == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "status")
    }
    if (messageBuilder != null) {
      // For example, {"other": 1} ends with status still null, so this throws with "status" in the
      // message.
      throw NullPointerException(messageBuilder.toString())
    }
    return EventApiResponse(
      status = status!!
    )
  }
}
