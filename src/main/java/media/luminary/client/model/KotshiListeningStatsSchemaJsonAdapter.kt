/*
 * Serializes ListeningStatsSchema as a JSON object with the keys episode_listens, device_id,
 * environment and platform, and parses it back. Writing emits the four keys in a fixed order and
 * delegates the episode list to a list adapter resolved once from the given Moshi. Reading accepts
 * the keys in any order and requires a non-null episode list. It builds the object from that list
 * and then overwrites only those string fields whose keys were seen.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiListeningStatsSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ListeningStatsSchema>("KotshiJsonAdapter(ListeningStatsSchema)") {

  companion object {
    /**
     * Positions in this list are the indices selectName reports and must match the branches in
     * fromJson; unlisted keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episode_listens", "device_id", "environment", "platform")
  }

  /**
   * Built once in the constructor and reused for the ListeningStatsEpisodeSchema list on every
   * read and write.
   */
  private val listeningStatsEpisodeSchemaListAdapter = moshi.adapter<kotlin.collections.List<media.luminary.client.model.ListeningStatsEpisodeSchema>>(Types.newParameterizedType(kotlin.collections.List::class.java, media.luminary.client.model.ListeningStatsEpisodeSchema::class.java))

  override fun toJson(writer: JsonWriter, value: ListeningStatsSchema?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("episode_listens")
      listeningStatsEpisodeSchemaListAdapter.toJson(writer, value.episodeListens)
      writer.name("device_id")
      writer.value(value.deviceId)
      writer.name("environment")
      writer.value(value.environment)
      writer.name("platform")
      writer.value(value.platform)
      writer.endObject()
    }
  }

  override fun fromJson(reader: JsonReader): ListeningStatsSchema? {
    // A JSON null at the top level gives a null ListeningStatsSchema.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var kotshi_episodeListens: kotlin.collections.List<media.luminary.client.model.ListeningStatsEpisodeSchema>? = null
    var kotshi_deviceId: String? = null
    var kotshi_environment: String? = null
    var kotshi_platform: String? = null

    var kotshi_isPresent_deviceId = false
    var kotshi_isPresent_environment = false
    var kotshi_isPresent_platform = false

    reader.beginObject()
    // A key that appears twice is read twice, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kotshi_episodeListens = listeningStatsEpisodeSchemaListAdapter.fromJson(reader)
        // The presence flag is set whether or not the value is null, so "device_id":null stores
        // null over the constructor default; environment and platform follow the same rule.
        1 -> {
          
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_deviceId = reader.nextString()
          }
          
          kotshi_isPresent_deviceId = true
        }
        2 -> {
          
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_environment = reader.nextString()
          }
          
          kotshi_isPresent_environment = true
        }
        3 -> {
          
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            kotshi_platform = reader.nextString()
          }
          
          kotshi_isPresent_platform = true
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    var kotshi_exception: StringBuilder? = null

    // A missing key and an explicit null are indistinguishable here, and both cause a
    // NullPointerException whose message names episodeListens.
    @Suppress("UNCHECKED_CAST") if (kotshi_episodeListens == null) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "episodeListens")
    }

    if (kotshi_exception != null) throw NullPointerException(kotshi_exception.toString())

    // Absent optional properties keep the constructor defaults
    val result =
      ListeningStatsSchema(
        episodeListens = kotshi_episodeListens!!)
    // Only flagged fields replace the defaults in result;
    // {"episode_listens":[],"environment":"prod"} changes environment and leaves deviceId and
    // platform at their defaults.
    return result.copy(
      deviceId = if (kotshi_isPresent_deviceId) kotshi_deviceId else result.deviceId,
      environment = if (kotshi_isPresent_environment) kotshi_environment else result.environment,
      platform = if (kotshi_isPresent_platform) kotshi_platform else result.platform)
  }
}
