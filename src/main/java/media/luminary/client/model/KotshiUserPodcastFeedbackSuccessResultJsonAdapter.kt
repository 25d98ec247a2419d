/*
 * Converts UserPodcastFeedbackSuccessResult to and from a JSON object with a required boolean
 * success and a required string uuid. No Moshi instance is needed, since both values are read and
 * written directly without delegate adapters.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiUserPodcastFeedbackSuccessResultJsonAdapter() :
    NamedJsonAdapter<UserPodcastFeedbackSuccessResult>("KotshiJsonAdapter(UserPodcastFeedbackSuccessResult)") {
  public override fun toJson(writer: JsonWriter, value_: UserPodcastFeedbackSuccessResult?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("success")
    writer.value(value_.success)
    writer.name("uuid")
    writer.value(value_.uuid)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UserPodcastFeedbackSuccessResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserPodcastFeedbackSuccessResult>()
    }
    var success_: Boolean? = null
    var uuid_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch 0 is success and branch 1 is uuid, following the order in options. Unknown keys are
      // skipped along with their values.
      when (reader.selectName(options)) {
        // A JSON null is skipped without being stored, which leaves success null so it is reported
        // as missing. A boolean false is kept, since only null counts as absent.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          success_ = reader.nextBoolean()
        }
        1 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          uuid_ = reader.nextString()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: StringBuilder? = null
    if (success_ == null) {
      result = KotshiUtils.appendNullableError(result, "success")
    }
    if (uuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "uuid")
    }
    // The exception is thrown only after both checks, so a body with neither key reports success
    // and uuid together.
    if (result != null) {
      throw NullPointerException(result.toString())
    }
    return UserPodcastFeedbackSuccessResult(success_!!, uuid_!!)
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("success", "uuid")
  }
}
