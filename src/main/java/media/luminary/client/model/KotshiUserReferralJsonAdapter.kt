/*
 * Maps UserReferral to and from JSON with snake_case keys: five required fields plus an optional
 * nested "user". The date fields and the nested object go through adapters taken from Moshi once,
 * at construction; the other fields are plain strings. fromJson gathers values in locals and
 * checks every required one together. It then builds the object from the required constructor
 * arguments and copies in user only if that key appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserReferralJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserReferral>("KotshiJsonAdapter(UserReferral)") {
  /**
   * The same instance serves created_at and updated_at in both directions.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java)
  private val userInReferralAdapter: JsonAdapter<UserInReferral> = moshi.adapter(UserInReferral::class.java)

  override fun toJson(writer: JsonWriter, value: UserReferral?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.run {
      beginObject()
      name("created_at")
      localDateTimeAdapter.toJson(writer, value.createdAt)
      name("referer_uuid")
      value(value.refererUuid)
      name("updated_at")
      localDateTimeAdapter.toJson(writer, value.updatedAt)
      name("user_uuid")
      value(value.userUuid)
      name("uuid")
      value(value.uuid)
      name("user")
      userInReferralAdapter.toJson(writer, value.user)
      
      endObject()
    }
  }

  override fun fromJson(reader: JsonReader): UserReferral? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserReferral>()
    }

    var _createdAt: LocalDateTime? = null
    var _refererUuid: String? = null
    var _refererUuid_set = false
    var _updatedAt: LocalDateTime? = null
    var _userUuid: String? = null
    var _userUuid_set = false
    var _uuid: String? = null
    var _uuid_set = false
    var _user: UserInReferral? = null
    var _user_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no set flag here, so a missing key and a value the date adapter decodes to
          // null are both caught by the null check below.
          _createdAt = localDateTimeAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null is consumed but not recorded, so it is reported as missing, the same as an
          // absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _refererUuid = reader.nextString()
            _refererUuid_set = true
          }
        }
        2 -> {
          _updatedAt = localDateTimeAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _userUuid = reader.nextString()
            _userUuid_set = true
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _uuid = reader.nextString()
            _uuid_set = true
          }
        }
        5 -> {
          // Whatever the nested adapter returns is kept, null included, and the flag marks the key
          // as seen.
          _user = userInReferralAdapter.fromJson(reader)
          _user_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for the caller.
    reader.endObject()
    var result = run {
      // Every required field is checked before failing. For example, {"uuid":"a"} yields one
      // NullPointerException naming createdAt, refererUuid, updatedAt and userUuid.
      var missingProperties: StringBuilder? = null
      if (_createdAt == null) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "createdAt")
      }
      if (!_refererUuid_set) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "refererUuid")
      }
      if (_updatedAt == null) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "updatedAt")
      }
      if (!_userUuid_set) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "userUuid")
      }
      if (!_uuid_set) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "uuid")
      }
      if (missingProperties != null) {
        throw NullPointerException(missingProperties.toString())
      }
      // These !! assertions cannot fail, because each variable passed its check above.
      UserReferral(
          createdAt = _createdAt!!,
          refererUuid = _refererUuid!!,
          updatedAt = _updatedAt!!,
          userUuid = _userUuid!!,
          uuid = _uuid!!
      )
    }
    // user keeps the constructor's default unless its key was present; in that case even an
    // explicit null replaces the default.
    result = result.copy(
        user = if (_user_set) _user else result.user
    )
    return result
  }

  private companion object {
    /**
     * selectName returns the position in this list, so reordering names without reordering the
     * when branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at",
        "referer_uuid",
        "updated_at",
        "user_uuid",
        "uuid",
        "user"
    )
  }
}
