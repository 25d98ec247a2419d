/*
 * Converts DiscoveryPage objects to and from JSON objects with Moshi. fromJson walks the object's
 * keys once. It matches each key against a fixed options list and hands the value to a delegate
 * adapter built from the Moshi instance at construction, then checks the collected fields and
 * builds a DiscoveryPage. toJson writes the same four keys in a fixed order through the same
 * delegates. The keys id, widgets and preloaded must be present and non-null, while title may be
 * absent or null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DiscoveryPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscoveryPage>() {
  /**
   * The index of each name here must match the branches in fromJson: 0 is id, 1 is title, 2 is
   * widgets and 3 is preloaded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "widgets",
      "preloaded")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * It reads the same String type as stringAdapter but is typed nullable, so a JSON null for title
   * is kept rather than rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfGenericWidgetModelAdapter: JsonAdapter<List<GenericWidgetModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericWidgetModel::class.java),
      emptySet(), "widgets")

  /**
   * The parameterized type lets Moshi build a map adapter whose values may be any JSON type.
   */
  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "preloaded")

  /**
   * A field that stays null after the loop means its key was absent, because an explicit null for
   * id, widgets or preloaded is already rejected inside the loop. If a key repeats, the later
   * value wins.
   */
  override fun fromJson(reader: JsonReader): DiscoveryPage {
    var id: String? = null
    var title: String? = null
    var widgets: List<GenericWidgetModel>? = null
    var preloaded: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'id' was null at " + reader.path)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> widgets = listOfGenericWidgetModelAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'widgets' was null at " + reader.path)
        3 -> preloaded = mapOfStringAnyAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'preloaded' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","widgets":[],"preloaded":{}} yields a page with a null title, while
    // dropping "widgets" throws here.
    return DiscoveryPage(
        id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
        title = title,
        widgets = widgets ?: throw JsonDataException("Required property 'widgets' missing at " + reader.path),
        preloaded = preloaded ?: throw JsonDataException("Required property 'preloaded' missing at " + reader.path)
    )
  }

  /**
   * A null page is refused rather than written; title goes through the nullable adapter, so a null
   * title reaches the writer as a null value.
   */
  override fun toJson(writer: JsonWriter, value: DiscoveryPage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("widgets")
    listOfGenericWidgetModelAdapter.toJson(writer, value.widgets)
    writer.name("preloaded")
    mapOfStringAnyAdapter.toJson(writer, value.preloaded)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DiscoveryPage").append(')') }
}
