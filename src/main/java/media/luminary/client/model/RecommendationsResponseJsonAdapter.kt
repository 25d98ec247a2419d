/*
 * Converts RecommendationsResponse<T> to and from JSON for one concrete item type chosen when the
 * adapter is built. The constructor receives that type in a one-element array, checks its size,
 * and builds a List adapter for it; totalItems is required while items and title may be missing or
 * null and then become null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class RecommendationsResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<RecommendationsResponse<T>>() {
  /**
   * Declared before the properties, this check runs first, so an empty array gets this message
   * instead of an index error from types[0].
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("totalItems", "items", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "totalItems")

  // types[0] is the item type the caller asked for, e.g. CompatShow or CompatEpisode.
  private val nullableListOfTAdapter: JsonAdapter<List<T>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): RecommendationsResponse<T> {
    var totalItems: Int? = null
    var items: List<T>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalItems = intAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'totalItems' was null at ${reader.path}")
        // No null check: {"totalItems":0,"items":null} and {"totalItems":0} both give items null.
        1 -> items = nullableListOfTAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only totalItems can make this throw; a missing items or title is passed on as null.
    return RecommendationsResponse(
        totalItems = totalItems
            ?: throw JsonDataException("Required property 'totalItems' missing at ${reader.path}"),
        items = items,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: RecommendationsResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalItems")
    intAdapter.toJson(writer, value.totalItems)
    writer.name("items")
    // With Moshi's nullable adapters a null items or title goes to the writer as a JSON null,
    // which drops the key unless serializeNulls is set.
    nullableListOfTAdapter.toJson(writer, value.items)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RecommendationsResponse)"
}
