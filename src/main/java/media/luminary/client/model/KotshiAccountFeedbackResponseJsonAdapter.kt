/*
 * Moshi adapter that writes AccountFeedbackResponse as a JSON object with email and success, and
 * reads it back. fromJson matches keys by index through the shared options table, records which
 * keys appeared, and merges only those into a default-constructed instance.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAccountFeedbackResponseJsonAdapter() : NamedJsonAdapter<AccountFeedbackResponse>("KotshiJsonAdapter(AccountFeedbackResponse)") {
  override fun toJson(writer: JsonWriter, `value`: AccountFeedbackResponse?) {
    // A null model becomes a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("email")
    writer.value(value.email)
    writer.name("success")
    writer.value(value.success)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AccountFeedbackResponse? {
    // A JSON null yields a null model without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<AccountFeedbackResponse>()
    }
    var email: String? = null
    var success: Boolean? = null
    // The _Set flags tell an explicit JSON null apart from a missing key: a null sets the flag but
    // leaves the value null.
    var email_Set: Boolean = false
    var success_Set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for email, 1 for success and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            email = reader.nextString()
          }
          email_Set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            success = reader.nextBoolean()
          }
          success_Set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields that were absent keep the model's default values
    val result = AccountFeedbackResponse()
    return result.copy(
        email = if (email_Set) {
          email
        } else {
          result.email
        },
        success = if (success_Set) {
          success
        } else {
          result.success
        })
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("email", "success")
  }
}
