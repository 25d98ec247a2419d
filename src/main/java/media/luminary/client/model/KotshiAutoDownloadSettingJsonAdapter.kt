/*
 * Converts AutoDownloadSetting to and from a JSON object that holds a single
 * auto_download_new_episodes flag. Nothing is required, so fromJson starts from the no-argument
 * constructor and replaces the flag only when its key was present in the input.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAutoDownloadSettingJsonAdapter : NamedJsonAdapter<AutoDownloadSetting>("KotshiJsonAdapter(AutoDownloadSetting)") {
  override fun toJson(writer: JsonWriter, value: AutoDownloadSetting?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("auto_download_new_episodes")
    // A null flag is sent through the nullable Boolean overload and is written as a JSON null,
    // which Moshi leaves out unless the writer serializes nulls.
    writer.value(value.autoDownloadNewEpisodes)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AutoDownloadSetting? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var autoDownloadNewEpisodes: Boolean? = null
    var autoDownloadNewEpisodesSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean accepts only the JSON literals true and false; a quoted "true" makes
            // Moshi throw a JsonDataException.
            autoDownloadNewEpisodes = reader.nextBoolean()
          }
          autoDownloadNewEpisodesSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = AutoDownloadSetting()
    // An explicit null still sets the flag, so {"auto_download_new_episodes":null} produces
    // autoDownloadNewEpisodes null, while {} keeps the constructor's default.
    if (autoDownloadNewEpisodesSet) {
      result = result.copy(autoDownloadNewEpisodes = autoDownloadNewEpisodes)
    }
    return result
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("auto_download_new_episodes")
  }
}
