/*
 * Reads and writes UserRegisterSuccessResult as an object with a boolean "created" and a nested
 * "user", which is handled by a User adapter obtained from Moshi at construction. fromJson
 * collects both values first. Before building the result, it fails with a single
 * NullPointerException that lists every missing value.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserRegisterSuccessResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserRegisterSuccessResult>("KotshiJsonAdapter(UserRegisterSuccessResult)") {
  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java)

  override fun toJson(writer: JsonWriter, value: UserRegisterSuccessResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.run {
      beginObject()
      name("created")
      value(value.created)
      name("user")
      // The nested user object is delegated entirely to userAdapter.
      userAdapter.toJson(writer, value.user)
      
      endObject()
    }
  }

  override fun fromJson(reader: JsonReader): UserRegisterSuccessResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserRegisterSuccessResult>()
    }

    var _created: Boolean? = null
    var _created_set = false
    var _user: User? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for created is skipped without setting the flag, so it is reported as
          // missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _created = reader.nextBoolean()
            _created_set = true
          }
        }
        1 -> {
          // user has no flag, so a missing key and a nested value decoded as null are treated the
          // same.
          _user = userAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result = run {
      // For example, {"created": true} alone fails with a message naming user, and {} names both
      // created and user.
      var missingProperties: StringBuilder? = null
      if (!_created_set) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "created")
      }
      if (_user == null) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "user")
      }
      if (missingProperties != null) {
        throw NullPointerException(missingProperties.toString())
      }
      // The cast and the !! cannot fail here, because both values passed the checks above.
      UserRegisterSuccessResult(
          created = _created as Boolean,
          user = _user!!
      )
    }
    return result
  }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created",
        "user"
    )
  }
}
