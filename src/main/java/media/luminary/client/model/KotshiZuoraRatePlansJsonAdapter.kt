/*
 * Converts ZuoraRatePlans to and from JSON with eight required keys and two optional product ID
 * keys. toJson writes all ten properties in a fixed order and passes the charges array to a Moshi
 * list adapter. fromJson collects values into locals and rejects the object if any required value
 * is missing or null. It then builds the instance from the required values alone and applies the
 * optional IDs through copy, but only for the keys that appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraRatePlansJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraRatePlans>(
"KotshiJsonAdapter(ZuoraRatePlans)") {
  /**
   * Obtained once from Moshi at construction and used both to write and to read
   * productRatePlanCharges.
   */
  private val zuoraRatePlanChargesListAdapter: JsonAdapter<List<ZuoraRatePlanCharges>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZuoraRatePlanCharges::class.java))

  override fun toJson(writer: JsonWriter, value: ZuoraRatePlans?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    // JSON keys such as ProductType__c differ from property names such as productTypeC. The same
    // spellings must appear in the options table for reading to find them.
    writer.name("ProductType__c")
    writer.value(value.productTypeC)
    writer.name("description")
    writer.value(value.description)
    writer.name("effectiveEndDate")
    writer.value(value.effectiveEndDate)
    writer.name("effectiveStartDate")
    writer.value(value.effectiveStartDate)
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    writer.value(value.name)
    writer.name("productRatePlanCharges")
    zuoraRatePlanChargesListAdapter.toJson(writer, value.productRatePlanCharges)
    writer.name("status")
    writer.value(value.status)
    writer.name("AppleProductID__c")
    writer.value(value.appleProductIDC)
    writer.name("GoogleProductID__c")
    writer.value(value.googleProductIDC)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ZuoraRatePlans? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var _productTypeC: String? = null
    var _description: String? = null
    var _effectiveEndDate: String? = null
    var _effectiveStartDate: String? = null
    var _id: String? = null
    var _name: String? = null
    var _productRatePlanCharges: List<ZuoraRatePlanCharges>? = null
    var _status: String? = null
    // Each optional ID has a flag that records whether its key appeared at all, because a null
    // local alone cannot tell an absent key from an explicit null.
    var updatedAppleProductIDC = false
    var _appleProductIDC: String? = null
    var updatedGoogleProductIDC = false
    var _googleProductIDC: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The branch number is the key's index in options, and -1 means a key not in the table.
      when (reader.selectName(options)) {
        // A JSON null is skipped and keeps whatever the local already held. When a key repeats,
        // the last non-null value wins.
        0 ->
          _productTypeC = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _productTypeC
          }
        1 ->
          _description = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _description
          }
        2 ->
          _effectiveEndDate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _effectiveEndDate
          }
        3 ->
          _effectiveStartDate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _effectiveStartDate
          }
        4 ->
          _id = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _id
          }
        5 ->
          _name = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _name
          }
        // The whole charges array, nested objects included, is consumed by the list adapter in one
        // call.
        6 ->
          _productRatePlanCharges = zuoraRatePlanChargesListAdapter.fromJson(reader)
        7 ->
          _status = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _status
          }
        // The flag is set even when the value is JSON null. So a key that first appears as null
        // overrides the class default with null, while an absent key keeps the default.
        8 -> {
          _appleProductIDC = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _appleProductIDC
          }
          updatedAppleProductIDC = true
        }
        9 -> {
          _googleProductIDC = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _googleProductIDC
          }
          updatedGoogleProductIDC = true
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the eight required fields are checked, and all failures are joined into one
    // NullPointerException message. The optional IDs can be missing without error.
    var error: StringBuilder? = null
    if (_productTypeC == null) {
      error = KotshiUtils.appendNullableError(error, "productTypeC")
    }
    if (_description == null) {
      error = KotshiUtils.appendNullableError(error, "description")
    }
    if (_effectiveEndDate == null) {
      error = KotshiUtils.appendNullableError(error, "effectiveEndDate")
    }
    if (_effectiveStartDate == null) {
      error = KotshiUtils.appendNullableError(error, "effectiveStartDate")
    }
    if (_id == null) {
      error = KotshiUtils.appendNullableError(error, "id")
    }
    if (_name == null) {
      error = KotshiUtils.appendNullableError(error, "name")
    }
    if (_productRatePlanCharges == null) {
      error = KotshiUtils.appendNullableError(error, "productRatePlanCharges")
    }
    if (_status == null) {
      error = KotshiUtils.appendNullableError(error, "status")
    }
    if (error != null) {
      throw NullPointerException(error.toString())
    } else {
      // Built without the optional IDs, so the class's own defaults fill them. Example:
      // AppleProductID__c "x" with no GoogleProductID__c gives appleProductIDC x, and
      // googleProductIDC stays at its default.
      val result = ZuoraRatePlans(
        productTypeC = _productTypeC!!,
        description = _description!!,
        effectiveEndDate = _effectiveEndDate!!,
        effectiveStartDate = _effectiveStartDate!!,
        id = _id!!,
        name = _name!!,
        productRatePlanCharges = _productRatePlanCharges!!,
        status = _status!!
      )
      return result.copy(
        appleProductIDC = if (updatedAppleProductIDC) _appleProductIDC else result.appleProductIDC,
        googleProductIDC = if (updatedGoogleProductIDC) _googleProductIDC else result.googleProductIDC
      )
    }
  }

  /**
   * The index order here must match the when branches in fromJson: 0 is ProductType__c and 9 is
   * GoogleProductID__c.
   */
  private companion object {
    @JvmStatic
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ProductType__c",
        "description",
        "effectiveEndDate",
        "effectiveStartDate",
        "id",
        "name",
        "productRatePlanCharges",
        "status",
        "AppleProductID__c",
        "GoogleProductID__c")
  }
}
