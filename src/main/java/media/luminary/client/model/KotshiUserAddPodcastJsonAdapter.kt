/*
 * Converts UserAddPodcast to and from a JSON object with the single key "podcast_uuid", which maps
 * to podcastUuid. When reading, a missing key or a JSON null leaves podcastUuid null, and that
 * ends in a NullPointerException. Unknown keys are skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserAddPodcastJsonAdapter : NamedJsonAdapter<UserAddPodcast>("KotshiJsonAdapter(UserAddPodcast)") {

  override fun toJson(writer: JsonWriter, value: UserAddPodcast?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("podcast_uuid")
    writer.value(value.podcastUuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserAddPodcast? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserAddPodcast>()
    }
    var podcastUuid: String? = null
    var errors: java.lang.StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          podcastUuid = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
        reader.skipName()
        // selectName returned -1 without reading the name, so the name is skipped before its
        // value.
        reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (podcastUuid == null) {
        // The error names the Kotlin property podcastUuid, not the JSON key podcast_uuid.
        errors = KotshiUtils.appendNullableError(errors, "podcastUuid")
    }

    errors?.let { throw NullPointerException(it.toString()) }
    

    return UserAddPodcast(
            podcastUuid = podcastUuid!!
            
        )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("podcast_uuid")
  }
}
