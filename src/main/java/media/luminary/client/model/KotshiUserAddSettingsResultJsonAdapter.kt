/*
 * Converts UserAddSettingsResult to and from a JSON object with the keys
 * "auto_download_new_episodes", "success" and "user_uuid", and all three are required when
 * reading. fromJson records which keys held a non-null value. After the object closes, it adds one
 * error per missing field and throws a single NullPointerException if any field was missing. The
 * two booleans need their own IsSet flags because their false start value looks the same as a real
 * false, while userUuid uses null as its own marker.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserAddSettingsResultJsonAdapter : NamedJsonAdapter<UserAddSettingsResult>("KotshiJsonAdapter(UserAddSettingsResult)") {

  override fun toJson(writer: JsonWriter, value: UserAddSettingsResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("auto_download_new_episodes")
    writer.value(value.autoDownloadNewEpisodes)
    writer.name("success")
    // Writes all three keys in the same order as the options list, but reading does not depend on
    // that order because it matches keys by name.
    writer.value(value.success)
    writer.name("user_uuid")
    writer.value(value.userUuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserAddSettingsResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserAddSettingsResult>()
    }
    var autoDownloadNewEpisodes: Boolean = false
    var autoDownloadNewEpisodesIsSet = false
    var success: Boolean = false
    var successIsSet = false
    var userUuid: String? = null
    var errors: java.lang.StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          autoDownloadNewEpisodes = reader.nextBoolean()
          autoDownloadNewEpisodesIsSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null is skipped and the flag stays false, so {"success": null} fails just
            // like a missing success.
            reader.skipValue()
          } else {
          success = reader.nextBoolean()
          successIsSet = true
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          userUuid = reader.nextString()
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
    if (autoDownloadNewEpisodesIsSet == false) {
        errors = KotshiUtils.appendNullableError(errors, "autoDownloadNewEpisodes")
    }

    if (successIsSet == false) {
        errors = KotshiUtils.appendNullableError(errors, "success")
    }

    if (userUuid == null) {
        errors = KotshiUtils.appendNullableError(errors, "userUuid")
    }

    // Errors are gathered before the throw, so {"success": true} reports autoDownloadNewEpisodes
    // and userUuid together.
    errors?.let { throw NullPointerException(it.toString()) }
    

    return UserAddSettingsResult(
            autoDownloadNewEpisodes = autoDownloadNewEpisodes

                ,
            success = success

                ,
            userUuid = userUuid!!
            
        )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("auto_download_new_episodes", "success", "user_uuid")
  }
}
