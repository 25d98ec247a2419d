/*
 * Converts ListeningStats to and from a JSON object with the snake_case keys episode_listens,
 * device_id, environment and platform. toJson writes all four keys in a fixed order and nests the
 * episode list through a list adapter built once from the given Moshi. fromJson reads keys in any
 * order into local slots and rejects a missing or null episode list. It then constructs the object
 * from the list alone and copies in only the string fields that appeared in the input.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiListeningStatsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ListeningStats>("KotshiJsonAdapter(ListeningStats)") {

  companion object {
    /**
     * selectName returns the index of a key in this list, so the order must match the numbered
     * branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episode_listens", "device_id", "environment", "platform")
  }

  /**
   * Resolved once per adapter instance, so every toJson and fromJson call reuses the same adapter
   * for the ListeningStatsEpisode list.
   */
  private val listeningStatsEpisodeListAdapter = moshi.adapter<kotlin.collections.List<media.luminary.client.model.ListeningStatsEpisode>>(Types.newParameterizedType(kotlin.collections.List::class.java, media.luminary.client.model.ListeningStatsEpisode::class.java))

  override fun toJson(writer: JsonWriter, value: ListeningStats?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("episode_listens")
      listeningStatsEpisodeListAdapter.toJson(writer, value.episodeListens)
      writer.name("device_id")
      writer.value(value.deviceId)
      writer.name("environment")
      writer.value(value.environment)
      writer.name("platform")
      writer.value(value.platform)
      writer.endObject()
    }
  }

  override fun fromJson(reader: JsonReader): ListeningStats? {
    // A JSON null at the top level yields a null ListeningStats rather than an error.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()

    var kotshi_episodeListens: kotlin.collections.List<media.luminary.client.model.ListeningStatsEpisode>? = null
    var kotshi_deviceId: String? = null
    var kotshi_environment: String? = null
    var kotshi_platform: String? = null

    var kotshi_isPresent_deviceId = false
    var kotshi_isPresent_environment = false
    var kotshi_isPresent_platform = false

    reader.beginObject()
    // Keys are handled in input order, so a repeated key overwrites the earlier value and the last
    // occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kotshi_episodeListens = listeningStatsEpisodeListAdapter.fromJson(reader)
        // A JSON null is consumed but still counts as present, so {"device_id":null} sets deviceId
        // to null instead of keeping the constructor default; environment and platform behave the
        // same way.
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

    // An absent key and an explicit null both leave the slot null, so either case throws a
    // NullPointerException whose message, built by KotshiUtils, names episodeListens.
    @Suppress("UNCHECKED_CAST") if (kotshi_episodeListens == null) {
      kotshi_exception = KotshiUtils.appendNullableError(kotshi_exception, "episodeListens")
    }

    if (kotshi_exception != null) throw NullPointerException(kotshi_exception.toString())

    // Absent optional properties keep the constructor defaults
    val result =
        ListeningStats(
            episodeListens = kotshi_episodeListens!!)
    // Each flag chooses between the parsed value and the default already held by result; for
    // {"episode_listens":[],"platform":"ios"} only platform changes, while deviceId and
    // environment keep their defaults.
    return result.copy(
        deviceId = if (kotshi_isPresent_deviceId) kotshi_deviceId else result.deviceId,
        environment = if (kotshi_isPresent_environment) kotshi_environment else result.environment,
        platform = if (kotshi_isPresent_platform) kotshi_platform else result.platform)
  }
}
