/*
 * Converts UserLibraryPodcastPagingResponse to and from a JSON object with a podcasts array of
 * UserPodcast and an integer total. The constructor asks the given Moshi for a List<UserPodcast>
 * adapter once. Both toJson and fromJson route the array through that adapter and handle total
 * directly. Reading accepts the keys in any order and requires both to be present and non-null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserLibraryPodcastPagingResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserLibraryPodcastPagingResponse>("KotshiJsonAdapter(UserLibraryPodcastPagingResponse)") {
  /**
   * Cached adapters for reading and writing values as JSON.
   */
  private val userPodcastListAdapter = moshi.adapter<List<UserPodcast>>(Types.newParameterizedType(List::class.java, UserPodcast::class.java))
  
  /**
   * Serializes [UserLibraryPodcastPagingResponse] value to [writer].
   */
  override fun toJson(writer: JsonWriter, value: UserLibraryPodcastPagingResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("podcasts")
    userPodcastListAdapter.toJson(writer, value.podcasts)
    writer.name("total")
    writer.value(value.total)
    writer.endObject()
  }

  /**
   * Deserializes [UserLibraryPodcastPagingResponse] value from [reader].
   */
  override fun fromJson(reader: JsonReader): UserLibraryPodcastPagingResponse? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserLibraryPodcastPagingResponse>()
    }
    reader.beginObject()
    var _podcasts: List<UserPodcast>? = null
    var _total: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Whatever the list adapter returns is stored as it is, and an empty list passes the check
        // below; only a null result is rejected.
        0 -> _podcasts = userPodcastListAdapter.fromJson(reader)
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // For example, "total": 12 gives 12, while a value outside the int range makes nextInt
            // throw.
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
    // Errors accumulate across both fields, so one exception reports every missing property.
    var error: StringBuilder? = null
    if (_podcasts == null) {
      error = KotshiUtils.appendNullableError(error, "podcasts")
    }
    if (_total == null) {
      error = KotshiUtils.appendNullableError(error, "total")
    }
    if (null != error) {
      throw NullPointerException(error.toString())
    }
    val _result = UserLibraryPodcastPagingResponse(_podcasts!!, _total!!)
    return _result    
  }

  /**
   * Container for the options used when reading names from a JSON object
   */
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("podcasts", "total")
  }
}
