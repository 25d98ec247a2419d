package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

// codebeat:disable[LOC,ABC]
@javax.annotation.Generated(value = ["se.ansman.kotshi.KotshiJsonAdapterFactory"])
internal class KotshiUserPodcastFeedbackCommentJsonAdapter : NamedJsonAdapter<UserPodcastFeedbackComment>("KotshiJsonAdapter(UserPodcastFeedbackComment)") {
  override fun toJson(writer: JsonWriter, value: UserPodcastFeedbackComment?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("content")
    writer.value(value.content)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserPodcastFeedbackComment? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var _content: String? = null
    var _set0 = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _content = reader.nextString()
          }
          _set0 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = UserPodcastFeedbackComment()
    return _result.copy(content = if (_set0) _content else _result.content)
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("content")
  }
}
// codebeat:enable[LOC,ABC]
