/*
 * Converts ExclusivePodcastPagingResponse, a list of ExclusivePodcast objects plus an integer
 * total, to and from JSON. The list is read and written through a List adapter obtained from
 * Moshi, while total is handled directly. Reading ignores unknown keys and, after the object
 * closes, fails with one NullPointerException if either value is missing.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal class KotshiExclusivePodcastPagingResponseJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ExclusivePodcastPagingResponse>("KotshiJsonAdapter(ExclusivePodcastPagingResponse)") {

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of("podcasts", "total")
  }

  /**
   * Types.newParameterizedType builds the List<ExclusivePodcast> type so Moshi can pick an adapter
   * for that element type; List::class.java alone would carry no element type.
   */
  private val exclusivePodcastListAdapter: JsonAdapter<List<ExclusivePodcast>> = moshi.adapter<List<ExclusivePodcast>>(Types.newParameterizedType(List::class.java, ExclusivePodcast::class.java),)

  public override fun toJson(writer: JsonWriter, value: ExclusivePodcastPagingResponse?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("podcasts")
      exclusivePodcastListAdapter.toJson(writer, value.podcasts)
      writer.name("total")
      writer.value(value.total)
      writer.endObject()
    }
  }

  public override fun fromJson(reader: JsonReader): ExclusivePodcastPagingResponse? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ExclusivePodcastPagingResponse>()
    var messageBuilder: StringBuilder? = null
    var podcasts: List<ExclusivePodcast>? = null
    var total: Int = 0
    var totalSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike total, there is no null check here: the list adapter's result is stored as is,
        // and a null result is caught by the podcasts check after the loop.
        0 -> podcasts = exclusivePodcastListAdapter.fromJson(reader)
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            total = reader.nextInt()
            totalSet = true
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
    if (podcasts == null) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "podcasts")
    }
    // total is checked through totalSet, not its value, so a real total of 0 passes while a
    // missing or null total fails.
    if (!totalSet) {
      messageBuilder = KotshiUtils.appendNullableError(messageBuilder, "total")
    }
    if (messageBuilder != null) {
      throw NullPointerException(messageBuilder.toString())
    }
    return ExclusivePodcastPagingResponse(
      podcasts = podcasts!!,
      total = total as Int
    )
  }
}
