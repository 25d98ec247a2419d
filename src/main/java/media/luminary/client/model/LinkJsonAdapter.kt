/*
 * Reads and writes Link as a JSON object whose four string keys default, facebook, instagram and
 * twitter must all be present and non-null. One String adapter serves every key. fromJson collects
 * the values in any order, skips keys it does not know, and builds the Link only after the object
 * closes, while toJson always writes the four keys in this fixed order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {
  /**
   * Each name's position is the index selectName returns, matching branches 0 to 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "facebook",
      "instagram", "twitter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "default")

  override fun fromJson(reader: JsonReader): Link {
    var default: String? = null
    var facebook: String? = null
    var instagram: String? = null
    var twitter: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> default = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'default' was null at ${reader.path}")
        1 -> facebook = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'facebook' was null at ${reader.path}")
        2 -> instagram = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'instagram' was null at ${reader.path}")
        3 -> twitter = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'twitter' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Dropping the value as well as the name leaves the reader on the next key whatever the
          // value's type, e.g. a nested object under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null throws while reading, but an absent key throws only here, in argument order, so
    // {"default":"x"} fails on facebook first.
    return Link(
        default = default
            ?: throw JsonDataException("Required property 'default' missing at ${reader.path}"),
        facebook = facebook
            ?: throw JsonDataException("Required property 'facebook' missing at ${reader.path}"),
        instagram = instagram
            ?: throw JsonDataException("Required property 'instagram' missing at ${reader.path}"),
        twitter = twitter
            ?: throw JsonDataException("Required property 'twitter' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: Link?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    stringAdapter.toJson(writer, value.default)
    writer.name("facebook")
    stringAdapter.toJson(writer, value.facebook)
    writer.name("instagram")
    stringAdapter.toJson(writer, value.instagram)
    writer.name("twitter")
    stringAdapter.toJson(writer, value.twitter)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Link)"
}
