/*
 * Maps a FullEpisode to and from a JSON object with sixteen keys, using one shared child adapter
 * per value type, all resolved from the supplied Moshi when this adapter is built. fromJson walks
 * the object's keys once, parking each value in a nullable local, and only after the closing brace
 * decides whether the object is complete. Every property except hlsUrl is required and rejects an
 * explicit null. toJson emits the keys in the same order as the options table. Nested images
 * objects are handed to whatever adapter Moshi holds for ImagesModel.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FullEpisodeJsonAdapter(moshi: Moshi) : JsonAdapter<FullEpisode>() {
  /**
   * Key order here defines the indices handled in fromJson's when: id is 0 and mediaType is 15, so
   * inserting or reordering a name without renumbering the branches would store values in the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "images",
      "mediaUrl", "hlsUrl", "season", "isExclusive", "type", "showTitle", "showId",
      "isShowExclusive", "description", "releasedAt", "runtime", "number", "mediaType")

  /**
   * One String adapter serves every non-null String property (title, mediaUrl, type, showTitle,
   * showId, description, mediaType), not only id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val imagesModelAdapter: JsonAdapter<ImagesModel> = moshi.adapter(ImagesModel::class.java,
      emptySet(), "images")

  /**
   * Kept apart from stringAdapter so hlsUrl can accept and produce null; it is the only optional
   * property handled here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hlsUrl")

  /**
   * Shared by season and number; being the primitive Int adapter, it rejects a fractional or
   * out-of-range number with a JsonDataException.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "season")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExclusive")

  /**
   * Shared by releasedAt and runtime, both read as 64-bit whole numbers.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "releasedAt")

  override fun fromJson(reader: JsonReader): FullEpisode {
    // Locals start as null so that, after the loop, null means the key never appeared.
    var id: String? = null
    var title: String? = null
    var images: ImagesModel? = null
    var mediaUrl: String? = null
    var hlsUrl: String? = null
    var season: Int? = null
    var isExclusive: Boolean? = null
    var type: String? = null
    var showTitle: String? = null
    var showId: String? = null
    var isShowExclusive: Boolean? = null
    var description: String? = null
    var releasedAt: Long? = null
    var runtime: Long? = null
    var number: Int? = null
    var mediaType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the last occurrence wins, since each branch just reassigns its local. A
      // required key carrying JSON null fails right here, before the rest of the object is read.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        2 -> images = imagesModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'images' was null at ${reader.path}")
        3 -> mediaUrl = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'mediaUrl' was null at ${reader.path}")
        // No elvis here: a JSON null for hlsUrl is stored as null and is not an error.
        4 -> hlsUrl = nullableStringAdapter.fromJson(reader)
        5 -> season = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'season' was null at ${reader.path}")
        6 -> isExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isExclusive' was null at ${reader.path}")
        7 -> type = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        8 -> showTitle = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'showTitle' was null at ${reader.path}")
        9 -> showId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'showId' was null at ${reader.path}")
        10 -> isShowExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isShowExclusive' was null at ${reader.path}")
        11 -> description = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
        12 -> releasedAt = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'releasedAt' was null at ${reader.path}")
        13 -> runtime = longAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'runtime' was null at ${reader.path}")
        14 -> number = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'number' was null at ${reader.path}")
        15 -> mediaType = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'mediaType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first to consume the unmatched key; skipValue then discards its
          // value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked in constructor order, so only the first missing one is reported;
    // for example, an object lacking both title and season fails with the message for title.
    return FullEpisode(
        id = id
            ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title
            ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        images = images
            ?: throw JsonDataException("Required property 'images' missing at ${reader.path}"),
        mediaUrl = mediaUrl
            ?: throw JsonDataException("Required property 'mediaUrl' missing at ${reader.path}"),
        hlsUrl = hlsUrl,
        season = season
            ?: throw JsonDataException("Required property 'season' missing at ${reader.path}"),
        isExclusive = isExclusive
            ?: throw JsonDataException("Required property 'isExclusive' missing at ${reader.path}"),
        type = type
            ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
        showTitle = showTitle
            ?: throw JsonDataException("Required property 'showTitle' missing at ${reader.path}"),
        showId = showId
            ?: throw JsonDataException("Required property 'showId' missing at ${reader.path}"),
        isShowExclusive = isShowExclusive
            ?: throw JsonDataException("Required property 'isShowExclusive' missing at ${reader.path}"),
        description = description
            ?: throw JsonDataException("Required property 'description' missing at ${reader.path}"),
        releasedAt = releasedAt
            ?: throw JsonDataException("Required property 'releasedAt' missing at ${reader.path}"),
        runtime = runtime
            ?: throw JsonDataException("Required property 'runtime' missing at ${reader.path}"),
        number = number
            ?: throw JsonDataException("Required property 'number' missing at ${reader.path}"),
        mediaType = mediaType
            ?: throw JsonDataException("Required property 'mediaType' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: FullEpisode?) {
    // Unlike a nullable read, a null FullEpisode cannot be written by this adapter; callers that
    // need that wrap it with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("images")
    imagesModelAdapter.toJson(writer, value.images)
    writer.name("mediaUrl")
    stringAdapter.toJson(writer, value.mediaUrl)
    writer.name("hlsUrl")
    // A null hlsUrl is written as a JSON null value; whether the hlsUrl name then appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.hlsUrl)
    writer.name("season")
    intAdapter.toJson(writer, value.season)
    writer.name("isExclusive")
    booleanAdapter.toJson(writer, value.isExclusive)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("showTitle")
    stringAdapter.toJson(writer, value.showTitle)
    writer.name("showId")
    stringAdapter.toJson(writer, value.showId)
    writer.name("isShowExclusive")
    booleanAdapter.toJson(writer, value.isShowExclusive)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("releasedAt")
    longAdapter.toJson(writer, value.releasedAt)
    writer.name("runtime")
    longAdapter.toJson(writer, value.runtime)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("mediaType")
    stringAdapter.toJson(writer, value.mediaType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FullEpisode)"
}
