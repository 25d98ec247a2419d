/*
 * Converts UserRegisterAttrs, fourteen attributes that all have defaults, to and from JSON with
 * snake_case keys. toJson writes every field in a fixed order. fromJson reads each known key into
 * a local value plus a flag recording that the key was seen. After the object closes, it starts
 * from a default-constructed UserRegisterAttrs and overrides only the fields whose keys appeared,
 * so absent keys keep their defaults and no field is ever required.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRegisterAttrsJsonAdapter : NamedJsonAdapter<UserRegisterAttrs>("KotshiJsonAdapter(UserRegisterAttrs)") {
  override fun toJson(writer: JsonWriter, value: UserRegisterAttrs?) {
    // A null instance is written as JSON null, not as an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.run {
      beginObject()
      // The key written for each field here must match the key fromJson maps to that field through
      // options, or a written object would not read back into the same fields.
      name("branch_aaid")
      value(value.branchAaid)
      name("branch_data")
      value(value.branchData)
      name("branch_fingerprint_id")
      value(value.branchFingerprintId)
      name("branch_idfa")
      value(value.branchIdfa)
      name("city")
      value(value.city)
      name("country")
      value(value.country)
      name("gdpr_preferences")
      value(value.gdprPreferences)
      name("is_cookie_tracking_permission_granted")
      value(value.isCookieTrackingPermissionGranted)
      name("marketing_consent")
      value(value.marketingConsent)
      name("postal_code")
      value(value.postalCode)
      name("referee_username")
      value(value.refereeUsername)
      name("secondary_address")
      value(value.secondaryAddress)
      name("state")
      value(value.state)
      name("street_address")
      value(value.streetAddress)
      
      endObject()
    }
  }

  /**
   * For example, {"city": "X", "extra": 1} yields defaults everywhere except city, because extra
   * is skipped and only city's flag is set.
   */
  override fun fromJson(reader: JsonReader): UserRegisterAttrs? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserRegisterAttrs>()
    }

    // Each field gets a value and a _set flag. Later, the flag, not the value, decides whether the
    // default is replaced.
    var _branchAaid: String? = null
    var _branchAaid_set = false
    var _branchData: String? = null
    var _branchData_set = false
    var _branchFingerprintId: String? = null
    var _branchFingerprintId_set = false
    var _branchIdfa: String? = null
    var _branchIdfa_set = false
    var _city: String? = null
    var _city_set = false
    var _country: String? = null
    var _country_set = false
    var _gdprPreferences: String? = null
    var _gdprPreferences_set = false
    // The boolean fields follow the same scheme, with nullable locals so an explicit null can be
    // carried through.
    var _isCookieTrackingPermissionGranted: Boolean? = null
    var _isCookieTrackingPermissionGranted_set = false
    var _marketingConsent: Boolean? = null
    var _marketingConsent_set = false
    var _postalCode: String? = null
    var _postalCode_set = false
    var _refereeUsername: String? = null
    var _refereeUsername_set = false
    var _secondaryAddress: String? = null
    var _secondaryAddress_set = false
    var _state: String? = null
    var _state_set = false
    var _streetAddress: String? = null
    var _streetAddress_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys are accepted, and a later occurrence overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is skipped but still marks the key as seen, so the field ends up null
          // rather than keeping its default.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _branchAaid = reader.nextString()
          }
          // The flag is set outside the if so that both a string and an explicit null count as
          // present.
          _branchAaid_set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _branchData = reader.nextString()
          }
          _branchData_set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _branchFingerprintId = reader.nextString()
          }
          _branchFingerprintId_set = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _branchIdfa = reader.nextString()
          }
          _branchIdfa_set = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _city = reader.nextString()
          }
          _city_set = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _country = reader.nextString()
          }
          _country_set = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _gdprPreferences = reader.nextString()
          }
          _gdprPreferences_set = true
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean accepts only a JSON boolean; a string such as "true" makes Moshi throw
            // JsonDataException.
            _isCookieTrackingPermissionGranted = reader.nextBoolean()
          }
          _isCookieTrackingPermissionGranted_set = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _marketingConsent = reader.nextBoolean()
          }
          _marketingConsent_set = true
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _postalCode = reader.nextString()
          }
          _postalCode_set = true
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _refereeUsername = reader.nextString()
          }
          _refereeUsername_set = true
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _secondaryAddress = reader.nextString()
          }
          _secondaryAddress_set = true
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _state = reader.nextString()
          }
          _state_set = true
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _streetAddress = reader.nextString()
          }
          _streetAddress_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, nested structures included, so
          // extra fields in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    // Leaves the reader positioned after this object so an enclosing adapter can continue.
    reader.endObject()
    // The no-argument constructor supplies every default, and the copy below touches only fields
    // whose keys appeared.
    var result = UserRegisterAttrs()
    // For example, {"city": null} gives city = null even if the default is non-null, while {}
    // returns a value equal to UserRegisterAttrs().
    result = result.copy(
        branchAaid = if (_branchAaid_set) _branchAaid else result.branchAaid,
        branchData = if (_branchData_set) _branchData else result.branchData,
        branchFingerprintId = if (_branchFingerprintId_set) _branchFingerprintId else result.branchFingerprintId,
        branchIdfa = if (_branchIdfa_set) _branchIdfa else result.branchIdfa,
        city = if (_city_set) _city else result.city,
        country = if (_country_set) _country else result.country,
        gdprPreferences = if (_gdprPreferences_set) _gdprPreferences else result.gdprPreferences,
        isCookieTrackingPermissionGranted = if (_isCookieTrackingPermissionGranted_set) _isCookieTrackingPermissionGranted else result.isCookieTrackingPermissionGranted,
        marketingConsent = if (_marketingConsent_set) _marketingConsent else result.marketingConsent,
        postalCode = if (_postalCode_set) _postalCode else result.postalCode,
        refereeUsername = if (_refereeUsername_set) _refereeUsername else result.refereeUsername,
        secondaryAddress = if (_secondaryAddress_set) _secondaryAddress else result.secondaryAddress,
        state = if (_state_set) _state else result.state,
        streetAddress = if (_streetAddress_set) _streetAddress else result.streetAddress
    )
    return result
  }

  private companion object {
    /**
     * selectName returns the position in this list, so this order must stay in step with the when
     * branches 0 to 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "branch_aaid",
        "branch_data",
        "branch_fingerprint_id",
        "branch_idfa",
        "city",
        "country",
        "gdpr_preferences",
        "is_cookie_tracking_permission_granted",
        "marketing_consent",
        "postal_code",
        "referee_username",
        "secondary_address",
        "state",
        "street_address"
    )
  }
}
