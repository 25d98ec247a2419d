/*
 * Converts UserDevice values to and from JSON objects with snake_case keys, and passes createdAt
 * and updatedAt through a LocalDateTime adapter taken from Moshi. toJson writes all nine
 * properties in the order of options. fromJson collects the keys in any order and requires the
 * eight properties other than deviceUuid to end up non-null. It constructs the object from those
 * eight and applies deviceUuid only if its key appeared. Missing or null required values are
 * reported together in one NullPointerException.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import org.threeten.bp.LocalDateTime

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiUserDeviceJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserDevice>("KotshiJsonAdapter(UserDevice)") {
    /**
     * Used for both timestamps, when writing and when reading.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java)

    /**
     * A null value writes JSON null; string properties go through JsonWriter.value and timestamps
     * through the adapter, with keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: UserDevice?) {
      if (value_ == null) {
        writer.nullValue()
        return
      }

      writer.beginObject()
      writer.name("created_at")
      localDateTimeAdapter.toJson(writer, value_.createdAt)
      writer.name("device_model")
      writer.value(value_.deviceModel)
      writer.name("device_os")
      writer.value(value_.deviceOs)
      writer.name("device_token")
      writer.value(value_.deviceToken)
      writer.name("device_type")
      writer.value(value_.deviceType)
      writer.name("updated_at")
      localDateTimeAdapter.toJson(writer, value_.updatedAt)
      writer.name("user_uuid")
      writer.value(value_.userUuid)
      writer.name("uuid")
      writer.value(value_.uuid)
      writer.name("device_uuid")
      writer.value(value_.deviceUuid)
      writer.endObject()
    }

    /**
     * Reads keys in any order; beginObject throws if the token is neither null nor an object.
     */
    override fun fromJson(reader: JsonReader): UserDevice? {
      if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
      }

      var createdAt_: LocalDateTime? = null
      var deviceModel_: String? = null
      var deviceOs_: String? = null
      var deviceToken_: String? = null
      var deviceType_: String? = null
      var updatedAt_: LocalDateTime? = null
      var userUuid_: String? = null
      var uuid_: String? = null
      var deviceUuid_: String? = null

      // Only deviceUuid is optional, so it is the only property whose presence is tracked apart
      // from its value.
      var deviceUuid_set_ = false

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            // The timestamp adapter's result, null included, replaces any earlier createdAt; a
            // null is reported by the checks after the loop.
            createdAt_ = localDateTimeAdapter.fromJson(reader)
          }
          1 -> {
            // For each string field, a JSON null is skipped and the previous value kept, so a null
            // never overwrites a string read from an earlier duplicate key.
            deviceModel_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              deviceModel_
            } else {
              reader.nextString()
            }
          }
          2 -> {
            deviceOs_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              deviceOs_
            } else {
              reader.nextString()
            }
          }
          3 -> {
            deviceToken_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              deviceToken_
            } else {
              reader.nextString()
            }
          }
          4 -> {
            deviceType_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              deviceType_
            } else {
              reader.nextString()
            }
          }
          5 -> {
            updatedAt_ = localDateTimeAdapter.fromJson(reader)
          }
          6 -> {
            userUuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              userUuid_
            } else {
              reader.nextString()
            }
          }
          7 -> {
            uuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              uuid_
            } else {
              reader.nextString()
            }
          }
          8 -> {
            deviceUuid_ = if (reader.peek() == JsonReader.Token.NULL) {
              reader.skipValue()
              deviceUuid_
            } else {
              reader.nextString()
            }
            // Set for a JSON null too, which lets {"device_uuid": null} force deviceUuid to null
            // in the copy instead of the constructor default.
            deviceUuid_set_ = true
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
      // Every check runs before throwing; for example, an object with only created_at and
      // updated_at produces one exception naming deviceModel, deviceOs, deviceToken, deviceType,
      // userUuid and uuid.
      if (createdAt_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "createdAt")
      }
      if (deviceModel_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "deviceModel")
      }
      if (deviceOs_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "deviceOs")
      }
      if (deviceToken_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "deviceToken")
      }
      if (deviceType_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "deviceType")
      }
      if (updatedAt_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "updatedAt")
      }
      if (userUuid_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "userUuid")
      }
      if (uuid_ == null) {
        errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
      }
      if (errorBuilder != null) {
        throw NullPointerException(errorBuilder.toString())
      }
      // deviceUuid is left out, so it takes its declared default; each !! holds because the checks
      // above threw on any null.
      val `value_` = UserDevice(
        createdAt = createdAt_!!,
        deviceModel = deviceModel_!!,
        deviceOs = deviceOs_!!,
        deviceToken = deviceToken_!!,
        deviceType = deviceType_!!,
        updatedAt = updatedAt_!!,
        userUuid = userUuid_!!,
        uuid = uuid_!!
      )
      // copy keeps the default deviceUuid when the key was absent.
      return `value_`.copy(
          deviceUuid = if (deviceUuid_set_) deviceUuid_ else `value_`.deviceUuid
      )
    }

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * created_at through 8 for device_uuid, and -1 for unknown keys.
     */
    companion object {
      /**
       * The selection names for this adapter.
       */
      private val options: JsonReader.Options =  JsonReader.Options.of(
        "created_at",
        "device_model",
        "device_os",
        "device_token",
        "device_type",
        "updated_at",
        "user_uuid",
        "uuid",
        "device_uuid"
      )
    }
}
