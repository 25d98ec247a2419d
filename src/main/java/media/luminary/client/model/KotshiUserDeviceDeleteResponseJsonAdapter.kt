/*
 * Converts UserDeviceDeleteResponse to and from a JSON object holding a success boolean and a uuid
 * string, both required when reading. fromJson matches keys through the options indices, skips
 * unknown ones, and throws one NullPointerException listing each required property that was absent
 * or null.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserDeviceDeleteResponseJsonAdapter() :
    NamedJsonAdapter<UserDeviceDeleteResponse>("KotshiJsonAdapter(UserDeviceDeleteResponse)") {

    override fun toJson(writer: JsonWriter, value_: UserDeviceDeleteResponse?) {
      if (value_ == null) {
        writer.nullValue()
        return
      }

      writer.beginObject()
      writer.name("success")
      writer.value(value_.success)
      writer.name("uuid")
      writer.value(value_.uuid)
      writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserDeviceDeleteResponse? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

      // success_ is a non-null Boolean, so its false default cannot signal absence; success_set_
      // records whether a real boolean was read.
      var success_: Boolean = false
      var uuid_: String? = null

      var success_set_ = false

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // A JSON null leaves success_set_ false, so {"success": null, "uuid": "a"} fails with
            // success reported missing rather than defaulting to false.
            if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
            } else {
              success_ = reader.nextBoolean()
              success_set_ = true
            }
          }
          1 -> {
            // A null keeps any earlier uuid; if none was read, uuid_ stays null and is reported
            // below.
            uuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              uuid_
            } else {
              reader.nextString()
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

      // Collect every missing required property before failing.
      var errorBuilder: StringBuilder? = null
      if (!success_set_) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "success")
      }
      if (uuid_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
      }
      if (errorBuilder != null) {
        throw NullPointerException(errorBuilder.toString())
      }
      // uuid_!! holds because a null uuid threw above.
      return UserDeviceDeleteResponse(
        success = success_,
        uuid = uuid_!!
      )
    }

    companion object {
      /**
       * The selection names for this adapter.
       */
      private val options: JsonReader.Options =  JsonReader.Options.of(
        "success",
        "uuid"
      )
    }
}
