/*
 * Reads and writes UserLibraryPodcastEpisodesPagingResponse as a JSON object holding an episodes
 * array of Episode and a total count. Element conversion goes through a List<Episode> adapter that
 * is built once from the constructor's Moshi instance and reused for every call. On reading, keys
 * are matched through the shared options table, and unknown keys are skipped together with their
 * values. The value is built only when both fields were found non-null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserLibraryPodcastEpisodesPagingResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserLibraryPodcastEpisodesPagingResponse>("KotshiJsonAdapter(UserLibraryPodcastEpisodesPagingResponse)") {
  /**
   * Cached adapters for reading and writing values as JSON.
   */
  private val episodeListAdapter = moshi.adapter<List<Episode>>(Types.newParameterizedType(List::class.java, Episode::class.java))
  
  /**
   * Serializes [UserLibraryPodcastEpisodesPagingResponse] value to [writer].
   */
  override fun toJson(writer: JsonWriter, value: UserLibraryPodcastEpisodesPagingResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("episodes")
    episodeListAdapter.toJson(writer, value.episodes)
    writer.name("total")
    writer.value(value.total)
    writer.endObject()
  }

  /**
   * Deserializes [UserLibraryPodcastEpisodesPagingResponse] value from [reader].
   */
  override fun fromJson(reader: JsonReader): UserLibraryPodcastEpisodesPagingResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserLibraryPodcastEpisodesPagingResponse>()
    }
    reader.beginObject()
    var _episodes: List<Episode>? = null
    var _total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The value is handed straight to the list adapter; a null result leaves the field unset
        // and is reported below.
        0 -> _episodes = episodeListAdapter.fromJson(reader)
        1 -> {
          // A JSON null total is skipped, not treated as zero, so the response then fails with a
          // missing total.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _total = reader.nextInt()
          }
        }
        else -> {
          // skipName is needed before skipValue because selectName leaves an unmatched name
          // unread.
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
    if (null != error) {
      throw NullPointerException(error.toString())
    }
    val _result = UserLibraryPodcastEpisodesPagingResponse(_episodes!!, _total!!)
    return _result    
  }

  /**
   * Container for the options used when reading names from a JSON object
   */
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("episodes", "total")
  }
}
