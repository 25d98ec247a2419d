/*
 * Converts UserPodcastFeedback to and from a JSON object whose snake_case keys map to its six
 * properties, and all six are required. toJson writes the keys in a fixed order. fromJson accepts
 * the keys in any order and stores each value in a local variable, then checks that every one was
 * filled before it builds the object. The two date keys go through a LocalDateTime adapter taken
 * from the Moshi instance at construction, while the string keys are read and written directly.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiUserPodcastFeedbackJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserPodcastFeedback>("KotshiJsonAdapter(UserPodcastFeedback)") {
  /**
   * This adapter is looked up once from the given Moshi, so that instance must be able to supply
   * one for LocalDateTime. It handles both created_at and updated_at.
   */
  private val localDateTimeAdapter_: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)

  public override fun toJson(writer: JsonWriter, value_: UserPodcastFeedback?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("content")
    writer.value(value_.content)
    writer.name("created_at")
    localDateTimeAdapter_.toJson(writer, value_.createdAt)
    writer.name("podcast_uuid")
    writer.value(value_.podcastUuid)
    writer.name("updated_at")
    localDateTimeAdapter_.toJson(writer, value_.updatedAt)
    writer.name("user_uuid")
    writer.value(value_.userUuid)
    writer.name("uuid")
    writer.value(value_.uuid)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UserPodcastFeedback? {
    // A top-level JSON null is consumed and returned as null instead of being read as an object.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserPodcastFeedback>()
    }
    var content_: String? = null
    var createdAt_: LocalDateTime? = null
    var podcastUuid_: String? = null
    var updatedAt_: LocalDateTime? = null
    var userUuid_: String? = null
    var uuid_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers are positions in options, so reordering that list means renumbering
      // these branches. A result of -1 means the key matched none of them.
      when (reader.selectName(options)) {
        // An explicit null is consumed but not stored, so the field stays null and is reported as
        // missing below. With a duplicate key, a later null leaves the earlier string in place.
        0 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          content_ = reader.nextString()
        }
        // Whatever the date adapter returns is stored as is, so a null it produces is caught by
        // the required-field check below. A later duplicate overwrites an earlier one.
        1 -> createdAt_ = localDateTimeAdapter_.fromJson(reader)
        2 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          podcastUuid_ = reader.nextString()
        }
        3 -> updatedAt_ = localDateTimeAdapter_.fromJson(reader)
        4 -> if (reader.peek() == JsonReader.Token.NULL) {
          reader.skipValue()
        } else {
          userUuid_ = reader.nextString()
        }
        5 -> if (reader.peek() == JsonReader.Token.NULL) {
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
    // Every missing field name is appended to the same builder, so one NullPointerException names
    // all of them. For example, a body lacking both content and uuid reports both names.
    var result: StringBuilder? = null
    if (content_ == null) {
      result = KotshiUtils.appendNullableError(result, "content")
    }
    if (createdAt_ == null) {
      result = KotshiUtils.appendNullableError(result, "createdAt")
    }
    if (podcastUuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "podcastUuid")
    }
    if (updatedAt_ == null) {
      result = KotshiUtils.appendNullableError(result, "updatedAt")
    }
    if (userUuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "userUuid")
    }
    if (uuid_ == null) {
      result = KotshiUtils.appendNullableError(result, "uuid")
    }
    if (result != null) {
      throw NullPointerException(result.toString())
    }
    // The non-null assertions cannot fail here, because any null field has already caused the
    // throw above.
    return UserPodcastFeedback(content_!!, createdAt_!!, podcastUuid_!!, updatedAt_!!, userUuid_!!,
        uuid_!!)
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options =
        JsonReader.Options.of("content", "created_at", "podcast_uuid", "updated_at", "user_uuid", "uuid")
  }
}
