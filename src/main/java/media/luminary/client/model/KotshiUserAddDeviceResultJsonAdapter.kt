/*
 * Converts UserAddDeviceResult to and from a JSON object with the keys "success" and "uuid", and
 * both are required when reading. fromJson skips unknown keys and treats a JSON null like a
 * missing key. It then reports every absent field together in one NullPointerException before it
 * calls the constructor.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserAddDeviceResultJsonAdapter : NamedJsonAdapter<UserAddDeviceResult>("KotshiJsonAdapter(UserAddDeviceResult)") {

  override fun toJson(writer: JsonWriter, value: UserAddDeviceResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("success")
    writer.value(value.success)
    writer.name("uuid")
    writer.value(value.uuid)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UserAddDeviceResult? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UserAddDeviceResult>()
    }
    var success: Boolean = false
    // success is a primitive Boolean that starts at false, so this flag is the only way to tell a
    // missing key from a real false.
    var successIsSet = false
    var uuid: String? = null
    var errors: java.lang.StringBuilder? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value is read and ignored, and the field stays unset, so it is reported below
          // as missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          success = reader.nextBoolean()
          successIsSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
          uuid = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (successIsSet == false) {
        errors = KotshiUtils.appendNullableError(errors, "success")
    }

    if (uuid == null) {
        errors = KotshiUtils.appendNullableError(errors, "uuid")
    }

    // Both checks run before this throw, so a body missing both keys names success and uuid in one
    // message.
    errors?.let { throw NullPointerException(it.toString()) }
    

    return UserAddDeviceResult(
            success = success

                ,
            uuid = uuid!!
            
        )
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "uuid")
  }
}
