/*
 * Converts ZuoraRatePlanChargesSchema to and from a six-key JSON object, and every key must be
 * present and non-null when reading. toJson writes all six properties in a fixed order and passes
 * the pricing array to a list adapter that Moshi supplies. fromJson reads keys in any order into
 * nullable locals, then checks them all together before it builds the instance. The companion's
 * options table is shared by every fromJson call, and its order defines the branch numbers in the
 * when.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraRatePlanChargesSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraRatePlanChargesSchema>(
"KotshiJsonAdapter(ZuoraRatePlanChargesSchema)") {
  /**
   * Resolved once from the Moshi instance at construction. Both directions use it, so the pricing
   * elements go through whatever adapter Moshi holds for ZuoraPricingSchema.
   */
  private val zuoraPricingSchemaListAdapter: JsonAdapter<List<ZuoraPricingSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZuoraPricingSchema::class.java))

  override fun toJson(writer: JsonWriter, value: ZuoraRatePlanChargesSchema?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("description")
    writer.value(value.description)
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    writer.value(value.name)
    writer.name("pricing")
    zuoraPricingSchemaListAdapter.toJson(writer, value.pricing)
    writer.name("type")
    writer.value(value.type)
    // The JSON key differs from the property: marketPrice is written and read as
    // marketing_price_str.
    writer.name("marketing_price_str")
    writer.value(value.marketPrice)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ZuoraRatePlanChargesSchema? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var _description: String? = null
    var _id: String? = null
    var _name: String? = null
    var _pricing: List<ZuoraPricingSchema>? = null
    var _type: String? = null
    var _marketPrice: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 when the key is not listed.
      // Reordering that table without renumbering these branches would fill the wrong locals.
      when (reader.selectName(options)) {
        // An explicit JSON null is consumed and leaves the local unchanged, so it never clears an
        // earlier value. With a repeated key the last non-null value wins, e.g.
        // {"id":"a","id":null} yields id a.
        0 ->
          _description = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _description
          }
        1 ->
          _id = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _id
          }
        2 ->
          _name = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _name
          }
        3 ->
          _pricing = zuoraPricingSchemaListAdapter.fromJson(reader)
        4 ->
          _type = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _type
          }
        5 ->
          _marketPrice = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _marketPrice
          }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every missing or null field is added to one message instead of stopping at the first one.
    // The message uses property names such as marketPrice, not JSON keys.
    var error: StringBuilder? = null
    if (_description == null) {
      error = KotshiUtils.appendNullableError(error, "description")
    }
    if (_id == null) {
      error = KotshiUtils.appendNullableError(error, "id")
    }
    if (_name == null) {
      error = KotshiUtils.appendNullableError(error, "name")
    }
    if (_pricing == null) {
      error = KotshiUtils.appendNullableError(error, "pricing")
    }
    if (_type == null) {
      error = KotshiUtils.appendNullableError(error, "type")
    }
    if (_marketPrice == null) {
      error = KotshiUtils.appendNullableError(error, "marketPrice")
    }
    if (error != null) {
      throw NullPointerException(error.toString())
    } else {
      // Reached only when all six locals are non-null, so the !! assertions cannot throw here.
      return ZuoraRatePlanChargesSchema(
        description = _description!!,
        id = _id!!,
        name = _name!!,
        pricing = _pricing!!,
        type = _type!!,
        marketPrice = _marketPrice!!
      )
    }
  }

  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "id",
        "name",
        "pricing",
        "type",
        "marketing_price_str")
  }
}
