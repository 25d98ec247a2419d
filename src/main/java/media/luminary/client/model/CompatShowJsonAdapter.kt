/*
 * Converts CompatShow to and from JSON with Moshi. fromJson reads object keys into nullable
 * locals, matching each key by its index in options. It then builds the show, throwing
 * JsonDataException when a required property was null or absent. toJson writes the fields in a
 * fixed order and hands each value to a per-type adapter obtained once from Moshi at construction.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompatShowJsonAdapter(moshi: Moshi) : JsonAdapter<CompatShow>() {
  /**
   * Key order here fixes the index selectName returns, so it must match the when branches in
   * fromJson; for example "publisherId" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "images",
      "isExclusive", "publisherName", "publisherId", "description", "categoryName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imagesModelAdapter: JsonAdapter<ImagesModel> =
      moshi.adapter(ImagesModel::class.java, emptySet(), "images")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isExclusive")

  /**
   * Same String type as stringAdapter, but used only for the two optional fields, so a JSON null
   * is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun fromJson(reader: JsonReader): CompatShow {
    // Every local starts null, so after the loop a null means the key never appeared, or held null
    // for an optional field.
    var id: String? = null
    var title: String? = null
    var images: ImagesModel? = null
    var isExclusive: Boolean? = null
    var publisherName: String? = null
    var publisherId: String? = null
    var description: String? = null
    var categoryName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here, separately from the missing-key
        // check after the loop.
        0 -> id = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
        2 -> images = imagesModelAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'images' was null at ${reader.path}")
        3 -> isExclusive = booleanAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'isExclusive' was null at ${reader.path}")
        4 -> publisherName = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'publisherName' was null at ${reader.path}")
        5 -> publisherId = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'publisherId' was null at ${reader.path}")
        // Optional fields accept null; a repeated key overwrites the earlier value, as it does in
        // every branch.
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> categoryName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that are still null here were never seen. For example, an object without
    // "publisherId" throws with the reader path, while absent optional fields stay null.
    return CompatShow(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        title = title
            ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        images = images
            ?: throw JsonDataException("Required property 'images' missing at ${reader.path}"),
        isExclusive = isExclusive
            ?: throw JsonDataException("Required property 'isExclusive' missing at ${reader.path}"),
        publisherName = publisherName
            ?: throw JsonDataException("Required property 'publisherName' missing at ${reader.path}"),
        publisherId = publisherId
            ?: throw JsonDataException("Required property 'publisherId' missing at ${reader.path}"),
        description = description,
        categoryName = categoryName
    )
  }

  override fun toJson(writer: JsonWriter, value: CompatShow?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options; whether a null description or categoryName
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("images")
    imagesModelAdapter.toJson(writer, value.images)
    writer.name("isExclusive")
    booleanAdapter.toJson(writer, value.isExclusive)
    writer.name("publisherName")
    stringAdapter.toJson(writer, value.publisherName)
    writer.name("publisherId")
    stringAdapter.toJson(writer, value.publisherId)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.endObject()
  }

  /**
   * Capacity 38 is only a size hint for the builder; the result names the adapter and the type it
   * handles.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CompatShow").append(')') }
}
