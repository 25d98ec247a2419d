/*
 * Reads and writes CompatEpisode as a JSON object with Moshi's streaming reader and writer.
 * fromJson stores each known field in a nullable local, rejects an explicit null for any of them,
 * skips names it does not know, and after the object closes builds the episode only if all
 * fourteen fields were seen. toJson writes the same fourteen names in a fixed order. Each value
 * goes through an adapter fetched once from the Moshi instance in the constructor, so images and
 * mediaType use whatever adapters that Moshi has for ImagesModel and MediaType.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompatEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<CompatEpisode>() {
  /**
   * The position of a name in this list is the number selectName returns, so the when branches
   * below depend on this order; adding or moving a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "images", "isExclusive",
      "isFree", "isShowExclusive", "mediaUrl", "releasedAt", "runtime", "season", "showId",
      "showTitle", "title", "type", "mediaType")

  /**
   * One String adapter serves all six text fields; the last argument only names a field for
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val imagesModelAdapter: JsonAdapter<ImagesModel> = moshi.adapter(ImagesModel::class.java,
      emptySet(), "images")

  /**
   * Adapters for the primitive boolean, long and int types; the three boolean fields share this
   * one, and releasedAt and runtime share the long one.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExclusive")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "releasedAt")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "season")

  /**
   * MediaType is read and written by whatever adapter the Moshi instance resolves for it.
   */
  private val mediaTypeAdapter: JsonAdapter<MediaType> = moshi.adapter(MediaType::class.java,
      emptySet(), "mediaType")

  override fun fromJson(reader: JsonReader): CompatEpisode {
    // Every local starts null, and a null left after the loop means the name never appeared; that
    // is how a missing field is told apart from one that was read.
    var id: String? = null
    var images: ImagesModel? = null
    var isExclusive: Boolean? = null
    var isFree: Boolean? = null
    var isShowExclusive: Boolean? = null
    var mediaUrl: String? = null
    var releasedAt: Long? = null
    var runtime: Long? = null
    var season: Int? = null
    var showId: String? = null
    var showTitle: String? = null
    var title: String? = null
    var type: String? = null
    var mediaType: MediaType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its index; on -1 the name is left unread,
      // which is why the -1 branch skips the name before the value.
      when (reader.selectName(options)) {
        // An explicit null for a known field fails at once with its path, such as $.id; if a name
        // appears twice, the later value overwrites the earlier one.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> images = imagesModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'images' was null at ${reader.path}")
        2 -> isExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isExclusive' was null at ${reader.path}")
        3 -> isFree = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isFree' was null at ${reader.path}")
        4 -> isShowExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isShowExclusive' was null at ${reader.path}")
        5 -> mediaUrl = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'mediaUrl' was null at ${reader.path}")
        6 -> releasedAt = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'releasedAt' was null at ${reader.path}")
        7 -> runtime = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'runtime' was null at ${reader.path}")
        8 -> season = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'season' was null at ${reader.path}")
        9 -> showId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'showId' was null at ${reader.path}")
        10 -> showTitle = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'showTitle' was null at ${reader.path}")
        11 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        12 -> type = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        13 -> mediaType = mediaTypeAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'mediaType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value leaves the reader at the next name, so unknown fields of any
          // shape, nested objects included, are ignored.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the checks below, so a missing-field error reports the path
    // where the episode sits rather than a path inside it.
    reader.endObject()
    // Fields are checked in declaration order, so when several are missing only the first is
    // reported; with both id and title absent, the error names id.
    return CompatEpisode(
        id = id
            ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        images = images
            ?: throw JsonDataException("Required property 'images' missing at ${reader.path}"),
        isExclusive = isExclusive
            ?: throw JsonDataException("Required property 'isExclusive' missing at ${reader.path}"),
        isFree = isFree
            ?: throw JsonDataException("Required property 'isFree' missing at ${reader.path}"),
        isShowExclusive = isShowExclusive
            ?: throw JsonDataException("Required property 'isShowExclusive' missing at ${reader.path}"),
        mediaUrl = mediaUrl
            ?: throw JsonDataException("Required property 'mediaUrl' missing at ${reader.path}"),
        releasedAt = releasedAt
            ?: throw JsonDataException("Required property 'releasedAt' missing at ${reader.path}"),
        runtime = runtime
            ?: throw JsonDataException("Required property 'runtime' missing at ${reader.path}"),
        season = season
            ?: throw JsonDataException("Required property 'season' missing at ${reader.path}"),
        showId = showId
            ?: throw JsonDataException("Required property 'showId' missing at ${reader.path}"),
        showTitle = showTitle
            ?: throw JsonDataException("Required property 'showTitle' missing at ${reader.path}"),
        title = title
            ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        type = type
            ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        mediaType = mediaType
            ?: throw JsonDataException("Required property 'mediaType' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: CompatEpisode?) {
    // Throws before anything is written, so nothing reaches the writer for a null value.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, in the same order as the options list, so output from toJson read
    // back by fromJson passes all the required checks.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("images")
    imagesModelAdapter.toJson(writer, value.images)
    writer.name("isExclusive")
    booleanAdapter.toJson(writer, value.isExclusive)
    writer.name("isFree")
    booleanAdapter.toJson(writer, value.isFree)
    writer.name("isShowExclusive")
    booleanAdapter.toJson(writer, value.isShowExclusive)
    writer.name("mediaUrl")
    stringAdapter.toJson(writer, value.mediaUrl)
    writer.name("releasedAt")
    longAdapter.toJson(writer, value.releasedAt)
    writer.name("runtime")
    longAdapter.toJson(writer, value.runtime)
    writer.name("season")
    intAdapter.toJson(writer, value.season)
    writer.name("showId")
    stringAdapter.toJson(writer, value.showId)
    writer.name("showTitle")
    stringAdapter.toJson(writer, value.showTitle)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("mediaType")
    mediaTypeAdapter.toJson(writer, value.mediaType)
    writer.endObject()
  }

  /**
   * Names this adapter in Moshi's messages and in logs.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CompatEpisode)"
}
