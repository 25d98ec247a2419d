/*
 * Converts UserEpisodeFeedbackComments to and from a JSON object with a single optional content
 * string. fromJson requires nothing, so an empty object {} yields the default instance, and
 * unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserEpisodeFeedbackCommentsJsonAdapter() :
    NamedJsonAdapter<UserEpisodeFeedbackComments>("KotshiJsonAdapter(UserEpisodeFeedbackComments)") {

    override fun toJson(writer: JsonWriter, value_: UserEpisodeFeedbackComments?) {
      if (value_ == null) {
        writer.nullValue()
        return
      }

      writer.beginObject()
      writer.name("content")
      writer.value(value_.content)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEpisodeFeedbackComments? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

      var content_: String? = null

      var content_set_ = false

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null keeps the earlier value but still sets content_set_, so a lone
            // {"content": null} produces content null rather than the default.
            content_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              content_
            } else {
              reader.nextString()
            }
            content_set_ = true
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // The no-argument constructor supplies the default content, which copy replaces only when
      // the key was read.
      val `value_` = UserEpisodeFeedbackComments()
      return `value_`.copy(
          content = if (content_set_) content_ else `value_`.content
      )
    }

    companion object {
      /**
       * The selection names for this adapter.
       */
      private val options: JsonReader.Options =  JsonReader.Options.of(
        "content"
      )
    }
}
