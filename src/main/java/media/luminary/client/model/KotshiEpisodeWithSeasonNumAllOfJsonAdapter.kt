/*
 * Converts EpisodeWithSeasonNumAllOf to and from a JSON object with a single season_number key,
 * overriding the model's default when reading only if that key appears.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import kotlin.experimental.or
import se.ansman.kotshi.NamedJsonAdapter

class KotshiEpisodeWithSeasonNumAllOfJsonAdapter :
    NamedJsonAdapter<EpisodeWithSeasonNumAllOf>("KotshiJsonAdapter(EpisodeWithSeasonNumAllOf)") {
  override fun toJson(writer: JsonWriter, value_: EpisodeWithSeasonNumAllOf?) {
    if (value_ == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("season_number")
    writer.value(value_.seasonNumber)
    writer.endObject()
  }

  /**
   * An explicit null for season_number sets the flag and yields a null seasonNumber, while an
   * absent key keeps the default. A later null for a repeated key leaves the earlier value in
   * place.
   */
  override fun fromJson(reader: JsonReader): EpisodeWithSeasonNumAllOf? {
    if (reader.peek() == NULL) {
      return reader.nextNull<Nothing>()
    }
    var seasonNumber: String? = null
    var seasonNumberSet: Byte = 0b0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(OPTIONS)) {
        0 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            seasonNumber = reader.nextString()
          }
          // No continue is needed because nothing follows the when inside the loop.
          seasonNumberSet = (seasonNumberSet or 0b1).toByte()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Calling the constructor with no arguments requires every property of the model to have a
    // default value.
    val defaultInstance = EpisodeWithSeasonNumAllOf()
    // A missing season number keeps the model's default value
    return defaultInstance.copy(
      seasonNumber = if (seasonNumberSet == 0b1.toByte()) seasonNumber else
          defaultInstance.seasonNumber
    )
  }

  private companion object {
    private val OPTIONS: JsonReader.Options = JsonReader.Options.of("season_number")
  }
}
