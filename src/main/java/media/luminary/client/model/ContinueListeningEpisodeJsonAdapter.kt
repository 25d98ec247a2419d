/*
 * Converts ContinueListeningEpisode to and from a JSON object with the five names podcastID,
 * imageURL, isExclusive, episode and podcastTitle. Four of them must be present and non-null, and
 * fromJson throws a JsonDataException with the reader's path otherwise. episode alone may be null
 * or absent and comes out as null either way. The nested progress goes through whatever
 * EpisodeListenProgress adapter the Moshi instance provides.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContinueListeningEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<ContinueListeningEpisode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("podcastID", "imageURL",
      "isExclusive", "episode", "podcastTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "podcastID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExclusive")

  /**
   * Typed as nullable: its result is stored with no null check, so "episode": null and a missing
   * episode both yield null.
   */
  private val nullableEpisodeListenProgressAdapter: JsonAdapter<EpisodeListenProgress?> =
      moshi.adapter(EpisodeListenProgress::class.java, emptySet(), "episode")

  override fun fromJson(reader: JsonReader): ContinueListeningEpisode {
    var podcastID: String? = null
    var imageURL: String? = null
    var isExclusive: Boolean? = null
    var episode: EpisodeListenProgress? = null
    var podcastTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The numbers match the positions in options: 0 podcastID through 4 podcastTitle.
      when (reader.selectName(options)) {
        0 -> podcastID = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'podcastID' was null at ${reader.path}")
        1 -> imageURL = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'imageURL' was null at ${reader.path}")
        2 -> isExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isExclusive' was null at ${reader.path}")
        3 -> episode = nullableEpisodeListenProgressAdapter.fromJson(reader)
        4 -> podcastTitle = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'podcastTitle' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped together with their values, whatever their shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // episode is passed as read, with no required-property check, so an object holding only the
    // four required names is accepted.
    return ContinueListeningEpisode(
        podcastID = podcastID
            ?: throw JsonDataException("Required property 'podcastID' missing at ${reader.path}"),
        imageURL = imageURL
            ?: throw JsonDataException("Required property 'imageURL' missing at ${reader.path}"),
        isExclusive = isExclusive
            ?: throw JsonDataException("Required property 'isExclusive' missing at ${reader.path}"),
        episode = episode,
        podcastTitle = podcastTitle
            ?: throw JsonDataException("Required property 'podcastTitle' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ContinueListeningEpisode?) {
    if (value == null) {
      // Throws before writing, so nothing reaches the writer for a null value.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("podcastID")
    stringAdapter.toJson(writer, value.podcastID)
    writer.name("imageURL")
    stringAdapter.toJson(writer, value.imageURL)
    writer.name("isExclusive")
    booleanAdapter.toJson(writer, value.isExclusive)
    writer.name("episode")
    // The episode name is always written, and a null episode is handed to the nested adapter as it
    // is.
    nullableEpisodeListenProgressAdapter.toJson(writer, value.episode)
    writer.name("podcastTitle")
    stringAdapter.toJson(writer, value.podcastTitle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ContinueListeningEpisode)"
}
