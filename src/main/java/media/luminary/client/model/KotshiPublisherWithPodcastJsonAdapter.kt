/*
 * Converts PublisherWithPodcast values to and from JSON objects whose keys are snake_case names
 * such as created_at. fromJson matches each key against the shared options table to get an index
 * and parses the value into a local variable. It then checks the five required properties, builds
 * the object from them, and applies the three optional ones through copy only when their key was
 * seen. toJson writes all eight keys in a fixed order, handing date-time and podcast-list values
 * to adapters taken from the Moshi instance given to the constructor.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.jvm.javaObjectType
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

// Generated code
internal class KotshiPublisherWithPodcastJsonAdapter(moshi: Moshi) : NamedJsonAdapter<media.luminary.client.model.PublisherWithPodcast>("KotshiJsonAdapter(PublisherWithPodcast)") {
  /**
   * Mapper for property [PublisherWithPodcast.createdAt].
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.javaObjectType)
  /**
   * Mapper for property [PublisherWithPodcast.podcasts].
   */
  private val podcastListAdapter: JsonAdapter<List<media.luminary.client.model.Podcast>> = moshi.adapter(Types.newParameterizedType(List::class.javaObjectType,media.luminary.client.model.Podcast::class.javaObjectType))

  /**
   * Returns null for a JSON null. Throws NullPointerException when any of createdAt, name, slug,
   * updatedAt or uuid is absent or null. Otherwise returns a value where deletedAt, email and
   * podcasts keep their constructor defaults unless their key appeared.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  override fun fromJson(reader: JsonReader): media.luminary.client.model.PublisherWithPodcast? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var createdAt: LocalDateTime? = null
    var name: kotlin.String? = null
    var slug: kotlin.String? = null
    var updatedAt: LocalDateTime? = null
    var uuid: kotlin.String? = null
    var deletedAt: LocalDateTime? = null
    // The _set flags separate a key that is absent from a key that is present with null, so a
    // present key can replace the default even with null.
    var deletedAt_set = false
    var email: kotlin.String? = null
    var email_set = false
    var podcasts: List<media.luminary.client.model.Podcast>? = null
    var podcasts_set = false
    while (reader.hasNext()) {
      // The index is the key's position in options, or -1 for a key not listed there; a repeated
      // key is read again and its last value wins.
      val index = reader.selectName(options)
      when (index) {
        0 -> {
          createdAt = localDateTimeAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null for a required string is skipped, leaving the variable null so the check
          // after the loop reports it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            slug = reader.nextString()
          }
        }
        3 -> {
          updatedAt = localDateTimeAdapter.fromJson(reader)
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            uuid = reader.nextString()
          }
        }
        5 -> {
          deletedAt = localDateTimeAdapter.fromJson(reader)
          deletedAt_set = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            email = reader.nextString()
          }
          // Set even for a JSON null, so {"email": null} makes email null instead of its default.
          email_set = true
        }
        7 -> {
          podcasts = podcastListAdapter.fromJson(reader)
          podcasts_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every missing required name is appended before the single throw, so one error lists all of
    // them; an object lacking both slug and uuid names both.
    var error: StringBuilder? = null
    if (createdAt == null) {
      error = KotshiUtils.appendNullableError(error, "createdAt")
    }
    if (name == null) {
      error = KotshiUtils.appendNullableError(error, "name")
    }
    if (slug == null) {
      error = KotshiUtils.appendNullableError(error, "slug")
    }
    if (updatedAt == null) {
      error = KotshiUtils.appendNullableError(error, "updatedAt")
    }
    if (uuid == null) {
      error = KotshiUtils.appendNullableError(error, "uuid")
    }
    if (error != null) {
      throw NullPointerException(error.toString())
    }
    // The !! casts cannot fail here because the checks above threw for each null required value.
    var result = media.luminary.client.model.PublisherWithPodcast(createdAt!!, name!!, slug!!, updatedAt!!, uuid!!)
    result = result.copy(
      deletedAt = if (deletedAt_set) deletedAt else result.deletedAt,
      email = if (email_set) email else result.email,
      podcasts = if (podcasts_set) podcasts else result.podcasts
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: media.luminary.client.model.PublisherWithPodcast?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("created_at")
    localDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("name")
    writer.value(value_.name)
    writer.name("slug")
    writer.value(value_.slug)
    writer.name("updated_at")
    localDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("uuid")
    writer.value(value_.uuid)
    writer.name("deleted_at")
    localDateTimeAdapter.toJson(writer, value_.deletedAt)
    writer.name("email")
    writer.value(value_.email)
    writer.name("podcasts")
    podcastListAdapter.toJson(writer, value_.podcasts)
    writer.endObject()
  }

  companion object {
    /**
     * The position of each name is the index fromJson switches on, so the order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at", // 0
        "name", // 1
        "slug", // 2
        "updated_at", // 3
        "uuid", // 4
        "deleted_at", // 5
        "email", // 6
        "podcasts", // 7
    )
  }
}
