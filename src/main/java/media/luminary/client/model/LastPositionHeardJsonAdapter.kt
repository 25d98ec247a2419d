/*
 * Converts LastPositionHeard to and from a JSON object whose keys episodeUuid, elapsed and
 * updatedAt must all be present and non-null. fromJson matches each key against the options table,
 * decodes its value with the adapter held for that property, and builds the object only after the
 * closing brace. elapsed goes through a Long adapter carrying the DoubleToLong qualifier, while
 * updatedAt uses the plain Long adapter, so the two numbers need not be read the same way.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import media.luminary.client.moshi.DoubleToLong

/**
 * The qualifier lookup for elapsed finds its field on this class by the string
 * "longAtDoubleToLongAdapter", so renaming that property means changing the string too.
 */
class LastPositionHeardJsonAdapter(moshi: Moshi) : JsonAdapter<LastPositionHeard>() {
  /**
   * selectName returns a key's position in this list, so the order must match the branches 0 to 2
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episodeUuid", "elapsed",
      "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "episodeUuid")

  // The qualifier of LastPositionHeard.elapsed sits on this field, where Moshi reads it from.
  @field:DoubleToLong
  private val longAtDoubleToLongAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType,
      Types.getFieldJsonQualifierAnnotations(javaClass, "longAtDoubleToLongAdapter"), "elapsed")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "updatedAt")

  override fun fromJson(reader: JsonReader): LastPositionHeard {
    var episodeUuid: String? = null
    var elapsed: Long? = null
    var updatedAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeUuid = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'episodeUuid' was null at ${reader.path}")
        // A repeated key overwrites the earlier value; a JSON null fails at once, with the path of
        // that value.
        1 -> elapsed = longAtDoubleToLongAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'elapsed' was null at ${reader.path}")
        2 -> updatedAt = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'updatedAt' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only found here, after the whole object is read, so
    // {"episodeUuid":"a","elapsed":5} reads cleanly and then throws on updatedAt.
    return LastPositionHeard(
        episodeUuid = episodeUuid
            ?: throw JsonDataException("Required property 'episodeUuid' missing at ${reader.path}"),
        elapsed = elapsed
            ?: throw JsonDataException("Required property 'elapsed' missing at ${reader.path}"),
        updatedAt = updatedAt
            ?: throw JsonDataException("Required property 'updatedAt' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: LastPositionHeard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeUuid")
    stringAdapter.toJson(writer, value.episodeUuid)
    writer.name("elapsed")
    longAtDoubleToLongAdapter.toJson(writer, value.elapsed)
    writer.name("updatedAt")
    longAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LastPositionHeard)"
}
