/*
 * Converts Ratings objects to and from JSON objects with the keys thumbs_down and thumbs_up, each
 * holding a Rating that is handled by the Rating adapter Moshi supplies. Reading skips unknown
 * keys and requires no field. A missing key falls back to the value that a default-constructed
 * Ratings gives.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRatingsJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<Ratings>("KotshiJsonAdapter(Ratings)") {

  companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("thumbs_down", "thumbs_up")
  }

  /**
   * Taken from Moshi, so the nested objects go through whichever adapter is registered for Rating.
   */
  private val ratingAdapter: JsonAdapter<Rating> = moshi.adapter(Rating::class.javaObjectType)

  override fun toJson(writer: JsonWriter, value: Ratings?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("thumbs_down")
    ratingAdapter.toJson(writer, value.thumbsDown)
    writer.name("thumbs_up")
    ratingAdapter.toJson(writer, value.thumbsUp)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Ratings? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<Ratings>()

    var localThumbsDown: Rating? = null
    var localThumbsUp: Rating? = null

    var isThumbsDownSet: Boolean = false
    var isThumbsUpSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          // If the nested adapter returns null for a JSON null, that null is still flagged as set
          // and overrides the default.
          localThumbsDown = ratingAdapter.fromJson(reader)
          isThumbsDownSet = true
        }
        1 -> {
          localThumbsUp = ratingAdapter.fromJson(reader)
          isThumbsUpSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A fresh Ratings() is built for each absent field only to read its default; for input {} both
    // fields come from those defaults.
    return Ratings(
      thumbsDown = if (isThumbsDownSet) localThumbsDown else Ratings().thumbsDown,
      thumbsUp = if (isThumbsUpSet) localThumbsUp else Ratings().thumbsUp
    )
  }
}
