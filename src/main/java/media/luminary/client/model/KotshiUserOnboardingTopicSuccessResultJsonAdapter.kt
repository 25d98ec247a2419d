package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

// codebeat:disable[LOC,ABC]
@javax.annotation.Generated(value = ["se.ansman.kotshi.KotshiJsonAdapterFactory"])
internal class KotshiUserOnboardingTopicSuccessResultJsonAdapter : NamedJsonAdapter<UserOnboardingTopicSuccessResult>("KotshiJsonAdapter(UserOnboardingTopicSuccessResult)") {
  override fun toJson(writer: JsonWriter, value: UserOnboardingTopicSuccessResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("success")
    writer.value(value.success)
    writer.name("user_uuid")
    writer.value(value.userUuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserOnboardingTopicSuccessResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _success: Boolean = false
    var _userUuid: String? = null
    var _set0 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _success = reader.nextBoolean()
            _set0 = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _userUuid = reader.nextString()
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
    var stringBuilder: StringBuilder? = null
    if (!_set0) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "success")
    }
    if (_userUuid == null) {
      stringBuilder = KotshiUtils.appendNullableError(stringBuilder, "userUuid")
    }
    if (stringBuilder != null) {
      throw NullPointerException(stringBuilder.toString())
    }
    return UserOnboardingTopicSuccessResult(success = _success,
        userUuid = _userUuid!!
        )
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("success", "user_uuid")
  }
}
// codebeat:enable[LOC,ABC]
