/*
 * Reads and writes FullShow as a flat JSON object of twelve keys, all required and none allowed to
 * be null. fromJson loops over the object's keys, matches each against the options table and
 * routes its value through one of three child adapters taken from the supplied Moshi. It builds
 * FullShow only once endObject has consumed the closing brace. Unknown keys are discarded, so
 * extra fields do not break parsing. toJson writes the twelve keys in the same order they are
 * listed for reading.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FullShowJsonAdapter(moshi: Moshi) : JsonAdapter<FullShow>() {
  /**
   * Index positions here are the numbers in fromJson's when branches (categoryId is 0, mediaType
   * is 11), so both lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "categoryName",
      "description", "hasFreeEpisodes", "id", "images", "isExclusive", "playSequence",
      "publisherId", "publisherName", "title", "mediaType")

  /**
   * Shared by all nine String properties; the label names only the property it was requested
   * under.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  /**
   * Serves both hasFreeEpisodes and isExclusive.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hasFreeEpisodes")

  private val imagesModelAdapter: JsonAdapter<ImagesModel> = moshi.adapter(ImagesModel::class.java,
      emptySet(), "images")

  override fun fromJson(reader: JsonReader): FullShow {
    var categoryId: String? = null
    var categoryName: String? = null
    var description: String? = null
    var hasFreeEpisodes: Boolean? = null
    var id: String? = null
    var images: ImagesModel? = null
    var isExclusive: Boolean? = null
    var playSequence: String? = null
    var publisherId: String? = null
    var publisherName: String? = null
    var title: String? = null
    var mediaType: String? = null
    // beginObject throws a JsonDataException if the next token is not an object, for example an
    // array where a show was expected.
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options; any other result is an index into it. If a
      // key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // A JSON null for a required key is rejected immediately with the path of that key, which
        // is more precise than the missing-key error raised after the loop.
        0 -> categoryId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'categoryId' was null at ${reader.path}")
        1 -> categoryName = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'categoryName' was null at ${reader.path}")
        2 -> description = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'description' was null at ${reader.path}")
        3 -> hasFreeEpisodes = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'hasFreeEpisodes' was null at ${reader.path}")
        4 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        5 -> images = imagesModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'images' was null at ${reader.path}")
        6 -> isExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isExclusive' was null at ${reader.path}")
        7 -> playSequence = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'playSequence' was null at ${reader.path}")
        8 -> publisherId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'publisherId' was null at ${reader.path}")
        9 -> publisherName = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'publisherName' was null at ${reader.path}")
        10 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        11 -> mediaType = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'mediaType' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array in full, which keeps the reader aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object is consumed; the first absent
    // property in constructor order, starting with categoryId, is the one reported.
    return FullShow(
        categoryId = categoryId
            ?: throw JsonDataException("Required property 'categoryId' missing at ${reader.path}"),
        categoryName = categoryName
            ?: throw JsonDataException("Required property 'categoryName' missing at ${reader.path}"),
        description = description
            ?: throw JsonDataException("Required property 'description' missing at ${reader.path}"),
        hasFreeEpisodes = hasFreeEpisodes
            ?: throw JsonDataException("Required property 'hasFreeEpisodes' missing at ${reader.path}"),
        id = id
            ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        images = images
            ?: throw JsonDataException("Required property 'images' missing at ${reader.path}"),
        isExclusive = isExclusive
            ?: throw JsonDataException("Required property 'isExclusive' missing at ${reader.path}"),
        playSequence = playSequence
            ?: throw JsonDataException("Required property 'playSequence' missing at ${reader.path}"),
        publisherId = publisherId
            ?: throw JsonDataException("Required property 'publisherId' missing at ${reader.path}"),
        publisherName = publisherName
            ?: throw JsonDataException("Required property 'publisherName' missing at ${reader.path}"),
        title = title
            ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        mediaType = mediaType
            ?: throw JsonDataException("Required property 'mediaType' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: FullShow?) {
    // A null FullShow is refused rather than written as JSON null; wrap the adapter with
    // nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    stringAdapter.toJson(writer, value.categoryId)
    writer.name("categoryName")
    stringAdapter.toJson(writer, value.categoryName)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("hasFreeEpisodes")
    booleanAdapter.toJson(writer, value.hasFreeEpisodes)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("images")
    // Images are written through the ImagesModel adapter from Moshi, which produces a nested
    // object.
    imagesModelAdapter.toJson(writer, value.images)
    writer.name("isExclusive")
    booleanAdapter.toJson(writer, value.isExclusive)
    writer.name("playSequence")
    stringAdapter.toJson(writer, value.playSequence)
    writer.name("publisherId")
    stringAdapter.toJson(writer, value.publisherId)
    writer.name("publisherName")
    stringAdapter.toJson(writer, value.publisherName)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("mediaType")
    stringAdapter.toJson(writer, value.mediaType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FullShow)"
}
