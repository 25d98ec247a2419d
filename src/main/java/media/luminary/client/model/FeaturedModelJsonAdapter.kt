/*
 * Converts FeaturedModel to and from a JSON object made of three nested objects: episode, show and
 * userContext. Each must be present and non-null. Every nested value goes to the Moshi instance's
 * adapter for its type, and an exception thrown inside one of those adapters passes out of this
 * one unchanged.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedModelJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("episode", "show", "userContext")

  /**
   * The three field adapters are fetched once, when this adapter is built, and reused on every
   * call.
   */
  private val compatEpisodeAdapter: JsonAdapter<CompatEpisode> =
      moshi.adapter(CompatEpisode::class.java, emptySet(), "episode")

  private val compatShowAdapter: JsonAdapter<CompatShow> = moshi.adapter(CompatShow::class.java,
      emptySet(), "show")

  private val featuredUserContextAdapter: JsonAdapter<FeaturedUserContext> =
      moshi.adapter(FeaturedUserContext::class.java, emptySet(), "userContext")

  override fun fromJson(reader: JsonReader): FeaturedModel {
    var episode: CompatEpisode? = null
    var show: CompatShow? = null
    var userContext: FeaturedUserContext? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors raised while reading the nested episode carry paths inside it, such as
        // $.episode.id.
        0 -> episode = compatEpisodeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'episode' was null at ${reader.path}")
        1 -> show = compatShowAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'show' was null at ${reader.path}")
        2 -> userContext = featuredUserContextAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'userContext' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The model is built only after the whole object is read, so the order of the three names in
    // the input does not matter.
    return FeaturedModel(
        episode = episode
            ?: throw JsonDataException("Required property 'episode' missing at ${reader.path}"),
        show = show
            ?: throw JsonDataException("Required property 'show' missing at ${reader.path}"),
        userContext = userContext
            ?: throw JsonDataException("Required property 'userContext' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: FeaturedModel?) {
    if (value == null) {
      // Throws before writing, so nothing reaches the writer for a null value.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes all three names in the options order, so fromJson accepts the output.
    writer.beginObject()
    writer.name("episode")
    compatEpisodeAdapter.toJson(writer, value.episode)
    writer.name("show")
    compatShowAdapter.toJson(writer, value.show)
    writer.name("userContext")
    featuredUserContextAdapter.toJson(writer, value.userContext)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeaturedModel)"
}
