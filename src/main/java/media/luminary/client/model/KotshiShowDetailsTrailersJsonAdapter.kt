/*
 * Converts ShowDetailsTrailers to and from a JSON object of seven keys, and passes releasedAt
 * through a LocalDateTime adapter obtained from Moshi. fromJson matches keys in any order against
 * the shared options table. It then copies the keys that appeared onto a default
 * ShowDetailsTrailers, so absent keys keep their defaults while keys sent as null become null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiShowDetailsTrailersJsonAdapter(
  moshi: Moshi
) : NamedJsonAdapter<ShowDetailsTrailers>("KotshiJsonAdapter(ShowDetailsTrailers)") {
  /**
   * Looked up once per adapter instance and used in both directions, so its format and null
   * handling decide what releasedAt looks like in JSON.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

  /**
   * Every property is written, nulls included; whether a name paired with a null value reaches the
   * output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value: ShowDetailsTrailers?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("displayImageUrl")
    writer.value(value.displayImageUrl)
    writer.name("id")
    writer.value(value.id)
    writer.name("isExclusive")
    writer.value(value.isExclusive)
    writer.name("mediaUrl")
    writer.value(value.mediaUrl)
    writer.name("releasedAt")
    localDateTimeAdapter.toJson(writer, value.releasedAt)
    writer.name("slug")
    writer.value(value.slug)
    writer.name("title")
    writer.value(value.title)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ShowDetailsTrailers? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    // Each property pairs a value with an isSet flag, so a key sent as null can be told apart from
    // a key that never appeared.
    var __displayImageUrl: String? = null
    var displayImageUrl_isSet = false
    var __id: String? = null
    var id_isSet = false
    var __isExclusive: Boolean? = null
    var isExclusive_isSet = false
    var __mediaUrl: String? = null
    var mediaUrl_isSet = false
    var __releasedAt: LocalDateTime? = null
    var releasedAt_isSet = false
    var __slug: String? = null
    var slug_isSet = false
    var __title: String? = null
    var title_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // The index is the key's position in options, so the branch numbers must follow that list's
      // order; reordering one without the other would put values into the wrong property.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed but still marks the key as set; for example
          // {"displayImageUrl":null} makes displayImageUrl null even if the default is not.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __displayImageUrl = reader.nextString()
          }
          displayImageUrl_isSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __id = reader.nextString()
          }
          id_isSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __isExclusive = reader.nextBoolean()
          }
          isExclusive_isSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __mediaUrl = reader.nextString()
          }
          mediaUrl_isSet = true
        }
        4 -> {
          // Nothing is filtered here: the token, null included, goes straight to the delegated
          // adapter.
          __releasedAt = localDateTimeAdapter.fromJson(reader)
          releasedAt_isSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __slug = reader.nextString()
          }
          slug_isSet = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            __title = reader.nextString()
          }
          title_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Relies on every ShowDetailsTrailers constructor parameter having a default; copy then
    // overrides only the properties that were set.
    val result = ShowDetailsTrailers()
    return result.copy(
        displayImageUrl = if (displayImageUrl_isSet) __displayImageUrl else result.displayImageUrl,
        id = if (id_isSet) __id else result.id,
        isExclusive = if (isExclusive_isSet) __isExclusive else result.isExclusive,
        mediaUrl = if (mediaUrl_isSet) __mediaUrl else result.mediaUrl,
        releasedAt = if (releasedAt_isSet) __releasedAt else result.releasedAt,
        slug = if (slug_isSet) __slug else result.slug,
        title = if (title_isSet) __title else result.title
    )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "displayImageUrl",
        "id",
        "isExclusive",
        "mediaUrl",
        "releasedAt",
        "slug",
        "title")
  }
}
