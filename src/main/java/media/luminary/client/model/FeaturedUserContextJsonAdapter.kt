/*
 * Converts FeaturedUserContext to and from a JSON object whose one known key, isInMyShows, must be
 * present and hold a boolean, while any other keys are read past and ignored.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedUserContextJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedUserContext>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isInMyShows")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isInMyShows")

  override fun fromJson(reader: JsonReader): FeaturedUserContext {
    var isInMyShows: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for isInMyShows and -1 for any other key; if the key repeats, the last
      // value read wins.
      when (reader.selectName(options)) {
        0 -> isInMyShows = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isInMyShows' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is detected only after endObject, so an empty object {} is read to its end and then
    // fails here.
    return FeaturedUserContext(
        isInMyShows = isInMyShows
            ?: throw JsonDataException("Required property 'isInMyShows' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturedUserContext?) {
    // A null value is refused rather than written as JSON null; nullSafe() is needed for that.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isInMyShows")
    booleanAdapter.toJson(writer, value.isInMyShows)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeaturedUserContext)"
}
