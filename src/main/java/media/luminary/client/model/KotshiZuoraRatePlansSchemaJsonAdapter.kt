/*
 * Converts ZuoraRatePlansSchema to and from JSON with nine required keys, one of them the boolean
 * is_best_value, plus two optional product ID keys. toJson writes all eleven properties in a fixed
 * order and passes the charges array to a Moshi list adapter for ZuoraRatePlanChargesSchema.
 * fromJson reads keys in any order into locals, with flags for the boolean and the optional IDs.
 * It rejects the object if any required value is absent, then builds the instance and copies in
 * only the optional IDs whose keys appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiZuoraRatePlansSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ZuoraRatePlansSchema>(
"KotshiJsonAdapter(ZuoraRatePlansSchema)") {
  /**
   * Resolved once at construction and used both to write and to read productRatePlanCharges as a
   * list of ZuoraRatePlanChargesSchema.
   */
  private val zuoraRatePlanChargesSchemaListAdapter: JsonAdapter<List<ZuoraRatePlanChargesSchema>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZuoraRatePlanChargesSchema::class.java))

  override fun toJson(writer: JsonWriter, value: ZuoraRatePlansSchema?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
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
    zuoraRatePlanChargesSchemaListAdapter.toJson(writer, value.productRatePlanCharges)
    writer.name("status")
    writer.value(value.status)
    writer.name("AppleProductID__c")
    writer.value(value.appleProductIDC)
    writer.name("GoogleProductID__c")
    writer.value(value.googleProductIDC)
    // The property isBestValue is written under the JSON key is_best_value as a JSON boolean.
    writer.name("is_best_value")
    writer.value(value.isBestValue)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ZuoraRatePlansSchema? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }

    var _productTypeC: String? = null
    var _description: String? = null
    var _effectiveEndDate: String? = null
    var _effectiveStartDate: String? = null
    var _id: String? = null
    var _name: String? = null
    var _productRatePlanCharges: List<ZuoraRatePlanChargesSchema>? = null
    var _status: String? = null
    // The optional ID flags let fromJson tell an absent key, which keeps the class default, from a
    // key that was present.
    var updatedAppleProductIDC = false
    var _appleProductIDC: String? = null
    var updatedGoogleProductIDC = false
    var _googleProductIDC: String? = null
    // A Boolean local cannot hold null, so this flag alone records whether is_best_value was read.
    // The false starting value reaches the result only after the flag is set.
    var updatedIsBestValue = false
    var _isBestValue: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // The branch number is the key's index in options, and -1 means a key not in the table.
      when (reader.selectName(options)) {
        // A JSON null is skipped and keeps the previous value, so a repeated key yields its last
        // non-null value.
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
        6 ->
          _productRatePlanCharges = zuoraRatePlanChargesSchemaListAdapter.fromJson(reader)
        7 ->
          _status = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            _status
          }
        // The flag is set even for a JSON null. An explicit null therefore replaces the default
        // with null, or with an earlier non-null value if the key repeated.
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
        // Unlike the optional strings, the flag is set only when a real boolean is read.
        // {"is_best_value":null} leaves the flag false and fails checking just like a missing key,
        // and a non-boolean token makes nextBoolean throw.
        10 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            _isBestValue = reader.nextBoolean()
            updatedIsBestValue = true
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All failures are collected into one message that uses property names, e.g. isBestValue
    // rather than is_best_value.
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
    // Checked through the flag and not the value, since false is a valid reading.
    if (!updatedIsBestValue) {
      error = KotshiUtils.appendNullableError(error, "isBestValue")
    }
    if (error != null) {
      throw NullPointerException(error.toString())
    } else {
      // isBestValue is passed straight in because the check above ensures it was actually read.
      // The optional IDs are left to their defaults until copy.
      val result = ZuoraRatePlansSchema(
        productTypeC = _productTypeC!!,
        description = _description!!,
        effectiveEndDate = _effectiveEndDate!!,
        effectiveStartDate = _effectiveStartDate!!,
        id = _id!!,
        name = _name!!,
        productRatePlanCharges = _productRatePlanCharges!!,
        status = _status!!,
        isBestValue = _isBestValue
      )
      // Only optional IDs whose keys were seen replace the defaults. All other fields carry over
      // from result unchanged.
      return result.copy(
        appleProductIDC = if (updatedAppleProductIDC) _appleProductIDC else result.appleProductIDC,
        googleProductIDC = if (updatedGoogleProductIDC) _googleProductIDC else result.googleProductIDC
      )
    }
  }

  /**
   * The index order must match the when branches in fromJson: 0 is ProductType__c and 10 is
   * is_best_value.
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
        "GoogleProductID__c",
        "is_best_value")
  }
}
