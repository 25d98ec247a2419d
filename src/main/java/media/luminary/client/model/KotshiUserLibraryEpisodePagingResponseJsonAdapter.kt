/*
 * Converts UserLibraryEpisodePagingResponse to and from a JSON object with an episodes array and
 * an integer total. The list of UserEpisode is read and written by an adapter taken from the Moshi
 * instance passed to the constructor, so element conversion depends on the adapter that Moshi
 * supplies for UserEpisode. fromJson fills both fields from the keys it recognises, ignores other
 * keys, and throws if either field is still null after the object ends.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserLibraryEpisodePagingResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserLibraryEpisodePagingResponse>("KotshiJsonAdapter(UserLibraryEpisodePagingResponse)") {
  /**
   * Cached adapters for reading and writing values as JSON.
   */
  private val userEpisodeListAdapter = moshi.adapter<List<UserEpisode>>(Types.newParameterizedType(List::class.java, UserEpisode::class.java))
  
  /**
   * Serializes [UserLibraryEpisodePagingResponse] value to [writer].
   */
  override fun toJson(writer: JsonWriter, value: UserLibraryEpisodePagingResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("episodes")
    userEpisodeListAdapter.toJson(writer, value.episodes)
    writer.name("total")
    writer.value(value.total)
    writer.endObject()
  }

  /**
   * Deserializes [UserLibraryEpisodePagingResponse] value from [reader].
   */
  override fun fromJson(reader: JsonReader): UserLibraryEpisodePagingResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserLibraryEpisodePagingResponse>()
    }
    reader.beginObject()
    var _episodes: List<UserEpisode>? = null
    var _total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list adapter consumes the whole array value; if it returns null, the field stays
        // null and is reported below.
        0 -> _episodes = userEpisodeListAdapter.fromJson(reader)
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws if the value can't be read as an int, so a total such as 3.5 fails
            // the whole parse.
            _total = reader.nextInt()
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
    if (_episodes == null) {
      error = KotshiUtils.appendNullableError(error, "episodes")
    }
    if (_total == null) {
      error = KotshiUtils.appendNullableError(error, "total")
    }
    // With both keys absent, the single message names episodes and total together.
    if (null != error) {
      throw NullPointerException(error.toString())
    }
    val _result = UserLibraryEpisodePagingResponse(_episodes!!, _total!!)
    return _result    
  }

  /**
   * Container for the options used when reading names from a JSON object
   */
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("episodes", "total")
  }
}
