/*
 * Converts BillingContact to and from a JSON object with camelCase keys. country, firstName,
 * lastName and postalCode are required, and the address lines, city and state are optional.
 * fromJson reads every name in one pass and collects all missing or null required fields into a
 * single NullPointerException. It then overrides the optional properties' constructor defaults
 * only for keys that appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiBillingContactJsonAdapter : NamedJsonAdapter<BillingContact>("KotshiJsonAdapter(BillingContact)") {
  override fun toJson(writer: JsonWriter, value: BillingContact?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("country")
    writer.value(value.country)
    writer.name("firstName")
    writer.value(value.firstName)
    writer.name("lastName")
    writer.value(value.lastName)
    writer.name("postalCode")
    writer.value(value.postalCode)
    // Optional fields that are null are written as JSON nulls, which Moshi drops from the output
    // unless the writer serializes nulls.
    writer.name("address1")
    writer.value(value.address1)
    writer.name("address2")
    writer.value(value.address2)
    writer.name("city")
    writer.value(value.city)
    writer.name("state")
    writer.value(value.state)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): BillingContact? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var country: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var postalCode: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    // Only the optional fields need presence flags, since for required fields a missing key and a
    // JSON null both end as a failure.
    var address1Set = false
    var address2Set = false
    var citySet = false
    var stateSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // A JSON null leaves country null, so {"country":null} fails the required check below
            // exactly like a missing key.
            country = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            firstName = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            lastName = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            postalCode = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            address1 = reader.nextString()
          }
          address1Set = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            address2 = reader.nextString()
          }
          address2Set = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            city = reader.nextString()
          }
          citySet = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            state = reader.nextString()
          }
          stateSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing
    var errorBuilder: StringBuilder? = null
    // For example, {"country":"X","firstName":"Y"} adds both lastName and postalCode to the
    // message before one exception is thrown, instead of stopping at the first.
    if (country == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "country")
    }
    if (firstName == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "firstName")
    }
    if (lastName == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "lastName")
    }
    if (postalCode == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "postalCode")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    // The !! operators cannot throw here, because any null among these four has already caused the
    // exception above.
    var result = BillingContact(
        country = country!!,
        firstName = firstName!!,
        lastName = lastName!!,
        postalCode = postalCode!!
    )
    // An address1 key with a null value still sets the flag, so the copy stores null in place of
    // any default; an absent key keeps the default.
    if (address1Set) {
      result = result.copy(address1 = address1)
    }
    if (address2Set) {
      result = result.copy(address2 = address2)
    }
    if (citySet) {
      result = result.copy(city = city)
    }
    if (stateSet) {
      result = result.copy(state = state)
    }
    return result
  }

  companion object {
    /**
     * The order of the names fixes the branch numbers in fromJson: indices 0 to 3 are the required
     * fields and 4 to 7 are the optional ones.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "firstName", "lastName", "postalCode", "address1", "address2", "city", "state")
  }
}
