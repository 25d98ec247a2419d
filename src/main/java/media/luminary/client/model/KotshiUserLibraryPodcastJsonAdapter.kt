/*
 * Converts UserLibraryPodcast to and from a JSON object whose podcast_uuid and uuid keys hold
 * strings. toJson emits both keys in a fixed order. fromJson reads them in any order, skips
 * unknown keys, and constructs the value only after the object is closed and both strings are
 * present.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserLibraryPodcastJsonAdapter : NamedJsonAdapter<UserLibraryPodcast>("KotshiJsonAdapter(UserLibraryPodcast)") {
  override fun toJson(writer: JsonWriter, value: UserLibraryPodcast?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("podcast_uuid")
    writer.value(value.podcastUuid)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserLibraryPodcast? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserLibraryPodcast>()
    }
    reader.beginObject()
    var _podcastUuid: String? = null
    var _uuid: String? = null
    while (reader.hasNext()) {
      // Index 0 is podcast_uuid and 1 is uuid, following the order of names in options; reordering
      // that list changes which branch each key reaches.
      when (reader.selectName(options)) {
        0 -> {
          // A null is consumed without assignment, so {"podcast_uuid":null,"uuid":"a"} ends with
          // podcastUuid still null and fails below.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _podcastUuid = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _uuid = reader.nextString()
          }
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var error: StringBuilder? = null
    if (_podcastUuid == null) {
      error = KotshiUtils.appendNullableError(error, "podcastUuid")
    }
    if (_uuid == null) {
      error = KotshiUtils.appendNullableError(error, "uuid")
    }
    if (null != error) {
      throw NullPointerException(error.toString())
    }
    // The non-null assertions can't fail here because the error check above has already thrown for
    // any null field.
    val _result = UserLibraryPodcast(_podcastUuid!!, _uuid!!)
    return _result    
  }

  /**
   * Container for the options used when reading names from a JSON object
   */
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("podcast_uuid", "uuid")
  }
}
