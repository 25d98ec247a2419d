/*
 * Converts GenericWidgetModel to and from a JSON object with Moshi, using one delegate adapter per
 * field type that is fetched from the Moshi instance once, at construction. fromJson matches each
 * incoming key to its position in a fixed name list and stores the value in a local variable.
 * After the whole object is read, it checks that id, widgetType and itemType are present before it
 * builds the model. toJson writes all seventeen names in the same order as that list. The adapter
 * keeps no state between calls, so the same options and delegates serve every read and write.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenericWidgetModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenericWidgetModel>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered when
   * branches in fromJson depend on this order; for example "widgetType" is index 9, and inserting
   * a name earlier would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "widgetUuid", "title",
      "subTitle", "descriptionText", "ctaText", "imageUrl", "seeMoreRoute", "seeMoreText",
      "widgetType", "serviceType", "serviceUrl", "itemStyleType", "layoutType", "itemType", "items",
      "serviceUrlFull")

  /**
   * This adapter and nullableStringAdapter are built from the same String class and differ only in
   * declared nullability, so the non-null rule for id comes from the explicit checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by all eleven optional String properties, both when reading and when writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "widgetUuid")

  /**
   * WidgetType and ItemType are typed non-null because the model requires them, while serviceType
   * and layoutType below may be null or absent.
   */
  private val widgetTypeAdapter: JsonAdapter<GenericWidgetModel.WidgetType> =
      moshi.adapter(GenericWidgetModel.WidgetType::class.java, emptySet(), "widgetType")

  private val nullableServiceTypeAdapter: JsonAdapter<GenericWidgetModel.ServiceType?> =
      moshi.adapter(GenericWidgetModel.ServiceType::class.java, emptySet(), "serviceType")

  private val nullableLayoutTypeAdapter: JsonAdapter<GenericWidgetModel.LayoutType?> =
      moshi.adapter(GenericWidgetModel.LayoutType::class.java, emptySet(), "layoutType")

  private val itemTypeAdapter: JsonAdapter<GenericWidgetModel.ItemType> =
      moshi.adapter(GenericWidgetModel.ItemType::class.java, emptySet(), "itemType")

  /**
   * Built from a parameterized List<String> type so the delegate decodes each element as a String;
   * only the list as a whole is nullable here.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  /**
   * Reads one object in a single pass, with keys in any order; a repeated key simply reassigns its
   * local, so the last value wins. Example: an object with only id, widgetType and itemType
   * produces a model whose other fourteen properties are null.
   */
  override fun fromJson(reader: JsonReader): GenericWidgetModel {
    // Every local starts as null, so after the loop a required one that is still null means its
    // key never appeared.
    var id: String? = null
    var widgetUuid: String? = null
    var title: String? = null
    var subTitle: String? = null
    var descriptionText: String? = null
    var ctaText: String? = null
    var imageUrl: String? = null
    var seeMoreRoute: String? = null
    var seeMoreText: String? = null
    var widgetType: GenericWidgetModel.WidgetType? = null
    var serviceType: GenericWidgetModel.ServiceType? = null
    var serviceUrl: String? = null
    var itemStyleType: String? = null
    var layoutType: GenericWidgetModel.LayoutType? = null
    var itemType: GenericWidgetModel.ItemType? = null
    var items: List<String>? = null
    var serviceUrlFull: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a name that is not in options, selectName returns -1 without consuming it, which is
      // why the -1 branch has to skip the name and then the value.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // A required key that is present with a JSON null fails here at once; this error is
            // separate from the missing-key errors after the loop.
            throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
          }
        }
        1 -> widgetUuid = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> subTitle = nullableStringAdapter.fromJson(reader)
        4 -> descriptionText = nullableStringAdapter.fromJson(reader)
        5 -> ctaText = nullableStringAdapter.fromJson(reader)
        6 -> imageUrl = nullableStringAdapter.fromJson(reader)
        7 -> seeMoreRoute = nullableStringAdapter.fromJson(reader)
        8 -> seeMoreText = nullableStringAdapter.fromJson(reader)
        9 -> {
          widgetType = widgetTypeAdapter.fromJson(reader)
          if (widgetType == null) {
            throw JsonDataException("Non-null value 'widgetType' was null at ${reader.path}")
          }
        }
        10 -> serviceType = nullableServiceTypeAdapter.fromJson(reader)
        11 -> serviceUrl = nullableStringAdapter.fromJson(reader)
        12 -> itemStyleType = nullableStringAdapter.fromJson(reader)
        13 -> layoutType = nullableLayoutTypeAdapter.fromJson(reader)
        14 -> {
          itemType = itemTypeAdapter.fromJson(reader)
          if (itemType == null) {
            throw JsonDataException("Non-null value 'itemType' was null at ${reader.path}")
          }
        }
        15 -> items = nullableListOfStringAdapter.fromJson(reader)
        16 -> serviceUrlFull = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so unknown
          // keys never break the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left positioned after this object for the
    // caller.
    reader.endObject()
    // These checks catch required keys that never appeared; because id is checked first, it is the
    // one reported when several are missing.
    if (id == null) {
      throw JsonDataException("Required property 'id' missing at ${reader.path}")
    }
    if (widgetType == null) {
      throw JsonDataException("Required property 'widgetType' missing at ${reader.path}")
    }
    if (itemType == null) {
      throw JsonDataException("Required property 'itemType' missing at ${reader.path}")
    }
    // After the three checks the compiler smart-casts id, widgetType and itemType to non-null,
    // which lets them go to the constructor's non-null parameters.
    return GenericWidgetModel(
        id = id,
        widgetUuid = widgetUuid,
        title = title,
        subTitle = subTitle,
        descriptionText = descriptionText,
        ctaText = ctaText,
        imageUrl = imageUrl,
        seeMoreRoute = seeMoreRoute,
        seeMoreText = seeMoreText,
        widgetType = widgetType,
        serviceType = serviceType,
        serviceUrl = serviceUrl,
        itemStyleType = itemStyleType,
        layoutType = layoutType,
        itemType = itemType,
        items = items,
        serviceUrlFull = serviceUrlFull
    )
  }

  /**
   * Rejects a null model instead of writing a JSON null, so any nullable use of this type needs
   * the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: GenericWidgetModel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each value is preceded by its name, in options order; a null optional value still passes
    // through its delegate, and whether it shows up in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("widgetUuid")
    nullableStringAdapter.toJson(writer, value.widgetUuid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("descriptionText")
    nullableStringAdapter.toJson(writer, value.descriptionText)
    writer.name("ctaText")
    nullableStringAdapter.toJson(writer, value.ctaText)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("seeMoreRoute")
    nullableStringAdapter.toJson(writer, value.seeMoreRoute)
    writer.name("seeMoreText")
    nullableStringAdapter.toJson(writer, value.seeMoreText)
    writer.name("widgetType")
    widgetTypeAdapter.toJson(writer, value.widgetType)
    writer.name("serviceType")
    nullableServiceTypeAdapter.toJson(writer, value.serviceType)
    writer.name("serviceUrl")
    nullableStringAdapter.toJson(writer, value.serviceUrl)
    writer.name("itemStyleType")
    nullableStringAdapter.toJson(writer, value.itemStyleType)
    writer.name("layoutType")
    nullableLayoutTypeAdapter.toJson(writer, value.layoutType)
    writer.name("itemType")
    itemTypeAdapter.toJson(writer, value.itemType)
    writer.name("items")
    nullableListOfStringAdapter.toJson(writer, value.items)
    writer.name("serviceUrlFull")
    nullableStringAdapter.toJson(writer, value.serviceUrlFull)
    writer.endObject()
  }

  /**
   * Gives a readable label when the adapter itself is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(GenericWidgetModel)"
}
