/*
 * Converts UserSegmentAddress, four address strings that all have defaults, to and from JSON.
 * fromJson records each known key as a value plus a seen flag. It then copies onto a
 * default-constructed UserSegmentAddress only the fields whose keys appeared, so no field is ever
 * required.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserSegmentAddressJsonAdapter : NamedJsonAdapter<UserSegmentAddress>("KotshiJsonAdapter(UserSegmentAddress)") {
  override fun toJson(writer: JsonWriter, value: UserSegmentAddress?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.run {
      beginObject()
      name("city")
      value(value.city)
      name("country")
      value(value.country)
      // This key is camelCase, unlike the postal_code key used by UserRegisterAttrs, so the two
      // objects do not share a JSON shape.
      name("postalCode")
      value(value.postalCode)
      name("state")
      value(value.state)
      
      endObject()
    }
  }

  override fun fromJson(reader: JsonReader): UserSegmentAddress? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserSegmentAddress>()
    }

    var _city: String? = null
    var _city_set = false
    var _country: String? = null
    var _country_set = false
    var _postalCode: String? = null
    var _postalCode_set = false
    var _state: String? = null
    var _state_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed and still marks the field as seen, so it overrides the
          // default with null.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _city = reader.nextString()
          }
          _city_set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _country = reader.nextString()
          }
          _country_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _postalCode = reader.nextString()
          }
          _postalCode_set = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _state = reader.nextString()
          }
          _state_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"state":"CA","zip":"1"} keeps the defaults for city, country and postalCode,
    // sets state to "CA" and ignores zip.
    var result = UserSegmentAddress()
    result = result.copy(
        city = if (_city_set) _city else result.city,
        country = if (_country_set) _country else result.country,
        postalCode = if (_postalCode_set) _postalCode else result.postalCode,
        state = if (_state_set) _state else result.state
    )
    return result
  }

  private companion object {
    /**
     * The index order here must match the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "country",
        "postalCode",
        "state"
    )
  }
}
