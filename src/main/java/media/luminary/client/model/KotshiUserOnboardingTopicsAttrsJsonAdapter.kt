package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

// codebeat:disable[LOC,ABC]
@javax.annotation.Generated(value = ["se.ansman.kotshi.KotshiJsonAdapterFactory"])
internal class KotshiUserOnboardingTopicsAttrsJsonAdapter : NamedJsonAdapter<UserOnboardingTopicsAttrs>("KotshiJsonAdapter(UserOnboardingTopicsAttrs)") {
  override fun toJson(writer: JsonWriter, value: UserOnboardingTopicsAttrs?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("code")
    writer.value(value.code)
    writer.name("description")
    writer.value(value.description)
    writer.name("id")
    writer.value(value.id)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserOnboardingTopicsAttrs? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _code: String? = null
    var _description: String? = null
    var _id: Int? = null
    var _set0 = false
    var _set1 = false
    var _set2 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _code = reader.nextString()
          }
          _set0 = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _description = reader.nextString()
          }
          _set1 = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _id = reader.nextInt()
          }
          _set2 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = UserOnboardingTopicsAttrs()
    return _result.copy(
      code = if (_set0) _code else _result.code,
      description = if (_set1) _description else _result.description,
      id = if (_set2) _id else _result.id
    )
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "id")
  }
}
// codebeat:enable[LOC,ABC]
