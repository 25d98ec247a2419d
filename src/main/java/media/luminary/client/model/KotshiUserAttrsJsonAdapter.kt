/*
 * Converts UserAttrs, with seventeen fields and none of them required when reading, to and from a
 * JSON object whose snake_case keys map to camelCase properties. Writing emits every key in a
 * fixed order: gender goes to a Moshi adapter for UserAttrs.Gender, and every other field goes
 * straight to JsonWriter. Reading keeps a value and a Set flag for each field and fills them from
 * whatever keys appear. It then copies only the flagged fields onto a default UserAttrs(), so
 * absent keys keep the constructor's defaults. No errors are collected, and unknown keys are
 * skipped.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserAttrsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserAttrs>("KotshiJsonAdapter(UserAttrs)") {
  /**
   * Built once per adapter from the Moshi instance passed in, and used for gender in both
   * directions.
   */
  private val userAttrsGenderAdapter: JsonAdapter<UserAttrs.Gender> = moshi.adapter<UserAttrs.Gender>(UserAttrs.Gender::class.java)

  override fun toJson(writer: JsonWriter, value: UserAttrs?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("age")
    // The cast picks JsonWriter's nullable Number overload, so a null age goes through the same
    // null handling as the string fields.
    writer.value(value.age as Number?)
    writer.name("birth_date")
    // birth_date is written as a plain string, and no date parsing or formatting happens here.
    writer.value(value.birthDate)
    writer.name("city")
    writer.value(value.city)
    writer.name("country")
    writer.value(value.country)
    writer.name("email")
    writer.value(value.email)
    writer.name("first_name")
    writer.value(value.firstName)
    writer.name("gdpr_preferences")
    writer.value(value.gdprPreferences)
    writer.name("gender")
    // gender goes through the delegated adapter instead of writer.value, so its JSON form is
    // whatever that adapter produces.
    userAttrsGenderAdapter.toJson(writer, value.gender)
    writer.name("is_cookie_tracking_permission_granted")
    writer.value(value.isCookieTrackingPermissionGranted)
    writer.name("last_name")
    writer.value(value.lastName)
    writer.name("postal_code")
    writer.value(value.postalCode)
    writer.name("presale_referral_source")
    writer.value(value.presaleReferralSource)
    writer.name("referral_link")
    writer.value(value.referralLink)
    writer.name("registration_state")
    writer.value(value.registrationState)
    writer.name("secondary_address")
    writer.value(value.secondaryAddress)
    writer.name("state")
    writer.value(value.state)
    writer.name("street_address")
    writer.value(value.streetAddress)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserAttrs? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserAttrs>()
    }
    // Each field has a value and a Set flag, and the flag, not the value, decides at the end
    // whether the default is replaced.
    var age: Int? = null
  var ageSet = false
    var birthDate: String? = null
  var birthDateSet = false
    var city: String? = null
  var citySet = false
    var country: String? = null
  var countrySet = false
    var email: String? = null
  var emailSet = false
    var firstName: String? = null
  var firstNameSet = false
    var gdprPreferences: String? = null
  var gdprPreferencesSet = false
    var gender: UserAttrs.Gender? = null
  var genderSet = false
    var isCookieTrackingPermissionGranted: Boolean? = null
  var isCookieTrackingPermissionGrantedSet = false
    var lastName: String? = null
  var lastNameSet = false
    var postalCode: String? = null
  var postalCodeSet = false
    var presaleReferralSource: String? = null
  var presaleReferralSourceSet = false
    var referralLink: String? = null
  var referralLinkSet = false
    var registrationState: String? = null
  var registrationStateSet = false
    var secondaryAddress: String? = null
  var secondaryAddressSet = false
    // Named xState, but it is read from the "state" key at index 15 and copied into the state
    // property.
    var xState: String? = null
  var xStateSet = false
    var streetAddress: String? = null
  var streetAddressSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a key repeated in the input overwrites its earlier value,
      // because each branch just assigns its local.
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          // nextInt throws if the number is not a whole value that fits in an Int, for example
          // 30.5.
          age = reader.nextInt()
          }
          // The flag is set even when the value was null, so {"age": null} gives age = null
          // instead of the default. This differs from the required-field adapters, where a null
          // counts as missing.
          ageSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          birthDate = reader.nextString()
          }
          birthDateSet = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          city = reader.nextString()
          }
          citySet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          country = reader.nextString()
          }
          countrySet = true
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          email = reader.nextString()
          }
          emailSet = true
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          firstName = reader.nextString()
          }
          firstNameSet = true
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          gdprPreferences = reader.nextString()
          }
          gdprPreferencesSet = true
        }
        7 -> {
          // Unlike the other fields, there is no null check here: a JSON null is handed to the
          // gender adapter, and the flag is set in every case.
          gender = userAttrsGenderAdapter.fromJson(reader)
          genderSet = true
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          // nextBoolean throws on a token that is not a boolean, such as the string "true".
          isCookieTrackingPermissionGranted = reader.nextBoolean()
          }
          isCookieTrackingPermissionGrantedSet = true
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          lastName = reader.nextString()
          }
          lastNameSet = true
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          postalCode = reader.nextString()
          }
          postalCodeSet = true
        }
        11 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          presaleReferralSource = reader.nextString()
          }
          presaleReferralSourceSet = true
        }
        12 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          referralLink = reader.nextString()
          }
          referralLinkSet = true
        }
        13 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          registrationState = reader.nextString()
          }
          registrationStateSet = true
        }
        14 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          secondaryAddress = reader.nextString()
          }
          secondaryAddressSet = true
        }
        15 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          xState = reader.nextString()
          }
          xStateSet = true
        }
        16 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          streetAddress = reader.nextString()
          }
          streetAddressSet = true
        }
        -1 -> {
          // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default instance supplies the value for every field whose key did not appear, so
    // UserAttrs must be constructible with no arguments.
    val result = UserAttrs()
    return result.copy(
            
        age = if (ageSet) age else result.age,
            
        birthDate = if (birthDateSet) birthDate else result.birthDate,
            
        city = if (citySet) city else result.city,
            
        country = if (countrySet) country else result.country,
            
        email = if (emailSet) email else result.email,
            
        firstName = if (firstNameSet) firstName else result.firstName,
            
        gdprPreferences = if (gdprPreferencesSet) gdprPreferences else result.gdprPreferences,
            
        gender = if (genderSet) gender else result.gender,
            
        isCookieTrackingPermissionGranted = if (isCookieTrackingPermissionGrantedSet) isCookieTrackingPermissionGranted else result.isCookieTrackingPermissionGranted,
            
        lastName = if (lastNameSet) lastName else result.lastName,
            
        postalCode = if (postalCodeSet) postalCode else result.postalCode,
            
        presaleReferralSource = if (presaleReferralSourceSet) presaleReferralSource else result.presaleReferralSource,
            
        referralLink = if (referralLinkSet) referralLink else result.referralLink,
            
        registrationState = if (registrationStateSet) registrationState else result.registrationState,
            
        secondaryAddress = if (secondaryAddressSet) secondaryAddress else result.secondaryAddress,
            
        state = if (xStateSet) xState else result.state,
            
        streetAddress = if (streetAddressSet) streetAddress else result.streetAddress
            
        )
  }

  companion object {
    /**
     * The order here fixes the branch numbers 0 to 16 in fromJson, so inserting a key shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("age", "birth_date", "city", "country", "email", "first_name", "gdpr_preferences", "gender", "is_cookie_tracking_permission_granted", "last_name", "postal_code", "presale_referral_source", "referral_link", "registration_state", "secondary_address", "state", "street_address")
  }
}
