/*
 * Converts EpisodeListenProgress to and from a JSON object with six required fields: three strings
 * (id, title, mediaUrl), elapsed as a float, and runtime and lastListenedAt as longs. fromJson
 * throws if any of them is null or missing and skips other names; toJson writes all six in that
 * order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeListenProgressJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeListenProgress>() {
  /**
   * The position of each name is the number selectName returns, so the when branches below follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "mediaUrl",
      "elapsed", "runtime", "lastListenedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * elapsed is a float while runtime is a long; nothing here relates the two or checks their
   * ranges, so an elapsed larger than runtime is passed through.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "elapsed")

  /**
   * One long adapter serves both runtime and lastListenedAt; the last argument only names a field
   * for Moshi's messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "runtime")

  override fun fromJson(reader: JsonReader): EpisodeListenProgress {
    var id: String? = null
    var title: String? = null
    var mediaUrl: String? = null
    var elapsed: Float? = null
    var runtime: Long? = null
    var lastListenedAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once with the reader's path; a repeated name keeps the later
        // value.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        2 -> mediaUrl = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'mediaUrl' was null at ${reader.path}")
        3 -> elapsed = floatAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'elapsed' was null at ${reader.path}")
        4 -> runtime = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'runtime' was null at ${reader.path}")
        5 -> lastListenedAt = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'lastListenedAt' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value leaves the reader at the next name, so unknown fields of any shape
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so when several are missing only the first is
    // reported: with title and elapsed both absent, the error names title.
    return EpisodeListenProgress(
        id = id
            ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title
            ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        mediaUrl = mediaUrl
            ?: throw JsonDataException("Required property 'mediaUrl' missing at ${reader.path}"),
        elapsed = elapsed
            ?: throw JsonDataException("Required property 'elapsed' missing at ${reader.path}"),
        runtime = runtime
            ?: throw JsonDataException("Required property 'runtime' missing at ${reader.path}"),
        lastListenedAt = lastListenedAt
            ?: throw JsonDataException("Required property 'lastListenedAt' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeListenProgress?) {
    if (value == null) {
      // Throws before writing, so nothing reaches the writer for a null value.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("mediaUrl")
    stringAdapter.toJson(writer, value.mediaUrl)
    writer.name("elapsed")
    floatAdapter.toJson(writer, value.elapsed)
    writer.name("runtime")
    longAdapter.toJson(writer, value.runtime)
    writer.name("lastListenedAt")
    longAdapter.toJson(writer, value.lastListenedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EpisodeListenProgress)"
}
