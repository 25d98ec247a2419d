/*
 * Converts PlayerLog to and from a JSON object with the fields episodeUuid and currentPosition,
 * handing each value to Moshi's String and Long adapters. Reading tolerates unknown and absent
 * keys but rejects explicit nulls. Writing always emits both fields in a fixed order.
 */
package media.luminary.persistence.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class PlayerLogJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerLog>() {
  /**
   * selectName maps a key to its index here: 0 for episodeUuid, 1 for currentPosition, and -1 for
   * any other key.
   */
  private val options = JsonReader.Options.of("episodeUuid", "currentPosition")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "episodeUuid")
  private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "currentPosition")
  override fun fromJson(reader: JsonReader): PlayerLog {
    reader.beginObject()
    var episodeUuid: String? = null
    var position: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails the whole read instead of falling back to the default, and
        // the message names the reader's path.
        0 -> episodeUuid = stringAdapter.fromJson(reader)
          ?: throw JsonDataException("Non-null value 'episodeUuid' was null at ${reader.path}")
        1 -> position = longAdapter.fromJson(reader)
          ?: throw JsonDataException("Non-null value 'currentPosition' was null at ${reader.path}")
        -1 -> {
          // Both name and value are skipped so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys take the constructor defaults, e.g. {"currentPosition": 5} yields position 5
    // with the default uuid.
    val emptyModel = PlayerLog()
    return emptyModel.copy(
      episodeUuid = episodeUuid ?: emptyModel.episodeUuid,
      currentPosition = position ?: emptyModel.currentPosition)
  }

  override fun toJson(writer: JsonWriter, value: PlayerLog?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("episodeUuid")
    stringAdapter.toJson(writer, value.episodeUuid)
    writer.name("currentPosition")
    longAdapter.toJson(writer, value.currentPosition)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PlayerLog)"
}
