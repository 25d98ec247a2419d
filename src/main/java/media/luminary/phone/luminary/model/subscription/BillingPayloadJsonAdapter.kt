/*
 * Converts BillingPayload to and from a JSON object with the single string key user_uuid, using
 * Moshi's streaming reader and writer. fromJson walks the object's names, keeps the user_uuid
 * value, and skips any other key along with its value. After the loop it fails if the key never
 * appeared. toJson writes that one key back.
 */
package media.luminary.phone.luminary.model.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BillingPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPayload>() {
  /**
   * Matching against prebuilt options makes selectName return 0 for user_uuid and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_uuid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_uuid")

  override fun toString(): String = "GeneratedJsonAdapter(BillingPayload)"

  override fun fromJson(reader: JsonReader): BillingPayload {
    var _userUUID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit null throws here. A key that is absent throws
        // after the loop with a different message.
        0 -> _userUUID = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'user_uuid' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If user_uuid appears more than once, the loop overwrites it, so the last value read is kept.
    var result = _userUUID

    return BillingPayload(
        user_uuid = result ?: throw JsonDataException(
            "Required property 'user_uuid' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: BillingPayload?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_uuid")
    stringAdapter.toJson(writer, value.user_uuid)
    writer.endObject()
  }
}
