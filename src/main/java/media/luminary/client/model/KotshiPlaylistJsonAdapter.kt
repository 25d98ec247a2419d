/*
 * Reads and writes Playlist as a JSON object with an episodes array and a success flag. Each
 * Episode element is read and written by whatever adapter Moshi provides for it. fromJson marks
 * each key it sees in array0 and copies only those values over a default Playlist(), so absent
 * keys keep their defaults.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.NamedJsonAdapter

class KotshiPlaylistJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Playlist>(
    "KotshiJsonAdapter(Playlist)"
) {

  /**
   * The adapter is requested with a parameterized type so that Moshi can pick the element adapter
   * for Episode instead of treating the list as untyped.
   */
  private val episodeListAdapter: JsonAdapter<List<Episode>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Episode::class.java))

  override fun toJson(writer: JsonWriter, value: Playlist?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("episodes")
    episodeListAdapter.toJson(writer, value.episodes)
    
    writer.name("success")
    writer.value(value.success)
    
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Playlist? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Playlist>()
    }
    var _episodes: List<Episode>? = null
    var _success: Boolean? = null
    var array0 = 0

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(JSON_NAMES)) {
        0 -> {
          _episodes = episodeListAdapter.fromJson(reader)
          array0 = array0 or (1 shl 0)
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _success = reader.nextBoolean()
          }
          // The bit is set for a null too, so "success": null gives success = null rather than the
          // default.
          array0 = array0 or (1 shl 1)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result: Playlist
    val __ktName = Playlist()
    _result = __ktName.copy(
        episodes = if (array0 and (1 shl 0) == 0) __ktName.episodes else _episodes ,
          success = if (array0 and (1 shl 1) == 0) __ktName.success else _success )

    return _result
  }

  private companion object {
    val JSON_NAMES: JsonReader.Options = JsonReader.Options.of("episodes", "success")
  }

}
