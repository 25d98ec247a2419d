/*
 * Converts RemoveContinueListeningPut objects to and from a JSON object with the single required
 * string key podcast_id. Reading skips unknown keys, treats a null podcast_id as missing and
 * throws a NullPointerException naming podcastId when it is absent. A top-level JSON null gives
 * null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRemoveContinueListeningPutJsonAdapter : NamedJsonAdapter<RemoveContinueListeningPut>("KotshiJsonAdapter(RemoveContinueListeningPut)") {

  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("podcast_id")
  }

  override fun toJson(writer: JsonWriter, value: RemoveContinueListeningPut?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("podcast_id")
    writer.value(value.podcastId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): RemoveContinueListeningPut? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<RemoveContinueListeningPut>()

    var localPodcastId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // Skipping the null keeps localPodcastId null, and the check below turns that into an
          // error.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            localPodcastId = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before validation, so the reader has moved past the object even when the
    // check then throws.
    reader.endObject()
    // The builder stays null unless a field is missing, so a non-null builder means there is at
    // least one error to report.
    var builder: StringBuilder? = null
    if (localPodcastId == null) {
      builder = KotshiUtils.appendNullableError(builder, "podcastId")
    }
    if (builder != null) {
      throw NullPointerException(builder.toString())
    }
    return RemoveContinueListeningPut(
        podcastId = localPodcastId!!
    )
  }
}
