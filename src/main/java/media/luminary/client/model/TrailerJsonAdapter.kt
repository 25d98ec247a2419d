/*
 * Converts Trailer to and from a JSON object of thirteen optional keys covering ids, titles,
 * images, flags, numbers and a type. Every property is nullable, so fromJson never rejects a
 * missing or null value: each known key is decoded with one of four shared adapters (String,
 * ImagesModel, Boolean and Int), unknown keys are skipped, and anything never seen stays null.
 * toJson writes all thirteen names in a fixed order.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrailerJsonAdapter(moshi: Moshi) : JsonAdapter<Trailer>() {
  /**
   * Each name's position here is its branch number in fromJson, e.g. season is 8 and type is 12,
   * so inserting a name means renumbering every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "images", "isExclusive",
      "isFree", "isShowExclusive", "mediaUrl", "releasedAt", "runtime", "season", "showId",
      "showTitle", "title", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableImagesModelAdapter: JsonAdapter<ImagesModel?> =
      moshi.adapter(ImagesModel::class.java, emptySet(), "images")

  /**
   * The boxed Boolean adapter turns a JSON null into null instead of failing; it serves
   * isExclusive, isFree and isShowExclusive alike.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExclusive")

  /**
   * Likewise boxed, and shared by releasedAt, runtime and season.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "releasedAt")

  override fun fromJson(reader: JsonReader): Trailer {
    var id: String? = null
    var images: ImagesModel? = null
    var isExclusive: Boolean? = null
    var isFree: Boolean? = null
    var isShowExclusive: Boolean? = null
    var mediaUrl: String? = null
    var releasedAt: Int? = null
    var runtime: Int? = null
    var season: Int? = null
    var showId: String? = null
    var showTitle: String? = null
    var title: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites the earlier value, even with null.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> images = nullableImagesModelAdapter.fromJson(reader)
        2 -> isExclusive = nullableBooleanAdapter.fromJson(reader)
        3 -> isFree = nullableBooleanAdapter.fromJson(reader)
        4 -> isShowExclusive = nullableBooleanAdapter.fromJson(reader)
        5 -> mediaUrl = nullableStringAdapter.fromJson(reader)
        6 -> releasedAt = nullableIntAdapter.fromJson(reader)
        7 -> runtime = nullableIntAdapter.fromJson(reader)
        8 -> season = nullableIntAdapter.fromJson(reader)
        9 -> showId = nullableStringAdapter.fromJson(reader)
        10 -> showTitle = nullableStringAdapter.fromJson(reader)
        11 -> title = nullableStringAdapter.fromJson(reader)
        12 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys and keys sent as null end the same, so {"title":"T"} yields a Trailer whose
    // other twelve properties are null.
    return Trailer(
        id = id,
        images = images,
        isExclusive = isExclusive,
        isFree = isFree,
        isShowExclusive = isShowExclusive,
        mediaUrl = mediaUrl,
        releasedAt = releasedAt,
        runtime = runtime,
        season = season,
        showId = showId,
        showTitle = showTitle,
        title = title,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: Trailer?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties go to the writer like any other; whether they appear as JSON null or are
    // dropped with their names follows the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("images")
    nullableImagesModelAdapter.toJson(writer, value.images)
    writer.name("isExclusive")
    nullableBooleanAdapter.toJson(writer, value.isExclusive)
    writer.name("isFree")
    nullableBooleanAdapter.toJson(writer, value.isFree)
    writer.name("isShowExclusive")
    nullableBooleanAdapter.toJson(writer, value.isShowExclusive)
    writer.name("mediaUrl")
    nullableStringAdapter.toJson(writer, value.mediaUrl)
    writer.name("releasedAt")
    nullableIntAdapter.toJson(writer, value.releasedAt)
    writer.name("runtime")
    nullableIntAdapter.toJson(writer, value.runtime)
    writer.name("season")
    nullableIntAdapter.toJson(writer, value.season)
    writer.name("showId")
    nullableStringAdapter.toJson(writer, value.showId)
    writer.name("showTitle")
    nullableStringAdapter.toJson(writer, value.showTitle)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Trailer)"
}
