/*
 * Converts UserLoginResult to and from a JSON object with status, success and user keys. Only
 * status is required. The value is first built from status alone; success and user are then taken
 * from the JSON only if their keys appeared, and otherwise kept from that first value. The user
 * object is converted through a User adapter obtained from the constructor's Moshi instance.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserLoginResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserLoginResult>("KotshiJsonAdapter(UserLoginResult)") {
  private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java)

  override fun toJson(writer: JsonWriter, value: UserLoginResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.name("success")
    writer.value(value.success)
    writer.name("user")
    userAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserLoginResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserLoginResult>()
    }
    var _status: String? = null
    var _success: String? = null
    var _user: User? = null
    // These flags tell a key that was absent apart from one that was present with a JSON null,
    // which a nullable field alone cannot do.
    var _success_set: Boolean = false
    var _user_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _status = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _success = reader.nextString()
          }
          // The flag is set even when the value was null, so {"status":"ok","success":null} yields
          // success = null, while {"status":"ok"} keeps the value from the one-argument
          // constructor.
          _success_set = true
        }
        2 -> {
          _user = userAdapter.fromJson(reader)
          _user_set = true
        }
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var error: StringBuilder? = null
    if (_status == null) {
      error = KotshiUtils.appendNullableError(error, "status")
    }
    if (null != error) {
      throw NullPointerException(error.toString())
    }
    // copy replaces only the fields whose keys were seen; unseen fields keep what the constructor
    // produced.
    val _result = UserLoginResult(_status!!)
    return _result.copy(
        success = if (_success_set) _success else _result.success,
        user = if (_user_set) _user else _result.user
    )    
  }

  /**
   * Container for the options used when reading names from a JSON object
   */
  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "success", "user")
  }
}
