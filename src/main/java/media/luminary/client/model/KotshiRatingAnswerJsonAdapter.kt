/*
 * Converts RatingAnswer values to and from JSON objects with the keys code, created_at, title and
 * updated_at. Every property is optional: fromJson starts from RatingAnswer() and copies in only
 * the values whose key appeared, and no property is checked for presence or null. toJson writes
 * all four keys in a fixed order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.javaObjectType
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

// Generated code
internal class KotshiRatingAnswerJsonAdapter(moshi: Moshi) : NamedJsonAdapter<media.luminary.client.model.RatingAnswer>("KotshiJsonAdapter(RatingAnswer)") {
  /**
   * Mapper for property [RatingAnswer.createdAt].
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)

  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader): media.luminary.client.model.RatingAnswer? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var code: kotlin.String? = null
    // Each flag records that the key appeared, even with a JSON null, so an explicit null replaces
    // the default while an absent key keeps it.
    var code_set = false
    var createdAt: LocalDateTime? = null
    var createdAt_set = false
    var title: kotlin.String? = null
    var title_set = false
    var updatedAt: LocalDateTime? = null
    var updatedAt_set = false
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            code = reader.nextString()
          }
          code_set = true
        }
        1 -> {
          // The LocalDateTime adapter parses the value; whatever it returns is stored and the flag
          // set.
          createdAt = localDateTimeAdapter.fromJson(reader)
          createdAt_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
          title_set = true
        }
        3 -> {
          updatedAt = localDateTimeAdapter.fromJson(reader)
          updatedAt_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Relies on a RatingAnswer constructor that takes no arguments; copy then swaps in only
    // flagged properties, so {"title": "x"} gives RatingAnswer() with title set to "x", and {}
    // gives RatingAnswer() unchanged.
    var result = media.luminary.client.model.RatingAnswer()
    result = result.copy(
      code = if (code_set) code else result.code,
      createdAt = if (createdAt_set) createdAt else result.createdAt,
      title = if (title_set) title else result.title,
      updatedAt = if (updatedAt_set) updatedAt else result.updatedAt
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: media.luminary.client.model.RatingAnswer?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("code")
    writer.value(value_.code)
    writer.name("created_at")
    localDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("title")
    writer.value(value_.title)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", // 0
        "created_at", // 1
        "title", // 2
        "updated_at", // 3
    )
  }
}
