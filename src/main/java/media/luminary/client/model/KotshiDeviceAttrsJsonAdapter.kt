/*
 * Converts DeviceAttrs to and from a JSON object of five string keys. It has no delegate adapters,
 * so it takes no Moshi instance. Every field is required: fromJson collects each key by its index
 * in options and treats an explicit null like a missing key. After reading the whole object it
 * throws a single NullPointerException naming every field still unset.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiDeviceAttrsJsonAdapter : NamedJsonAdapter<DeviceAttrs>("KotshiJsonAdapter(DeviceAttrs)") {
  /**
   * A null value is written as a JSON null. Otherwise all five keys are named in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value: DeviceAttrs?) {
    if (value == null) {
      writer.nullValue()
      return
    }

    writer.beginObject()
    writer.name("device_model")
    writer.value(value.deviceModel)
    writer.name("device_os")
    writer.value(value.deviceOs)
    writer.name("device_token")
    writer.value(value.deviceToken)
    writer.name("device_type")
    writer.value(value.deviceType)
    writer.name("device_uuid")
    writer.value(value.deviceUuid)
    writer.endObject()
  }

  /**
   * Unknown keys are skipped together with their values. A repeated key overwrites the earlier
   * string, unless the repeat is null, which is only skipped.
   */
  override fun fromJson(reader: JsonReader): DeviceAttrs? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<DeviceAttrs>()
    }

    var _deviceModel: String? = null
    var _deviceOs: String? = null
    var _deviceToken: String? = null
    var _deviceType: String? = null
    var _deviceUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _deviceModel = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _deviceOs = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _deviceToken = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _deviceType = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _deviceUuid = reader.nextString()
          }
        }
      }
    }
    reader.endObject()
    // For example, an object holding only device_model and device_os leaves three locals null, so
    // the thrown message names deviceToken, deviceType and deviceUuid together.
    var _builder: StringBuilder? = null
    if (_deviceModel == null) {
      _builder = KotshiUtils.appendNullableError(_builder, "deviceModel")
    }
    if (_deviceOs == null) {
      _builder = KotshiUtils.appendNullableError(_builder, "deviceOs")
    }
    if (_deviceToken == null) {
      _builder = KotshiUtils.appendNullableError(_builder, "deviceToken")
    }
    if (_deviceType == null) {
      _builder = KotshiUtils.appendNullableError(_builder, "deviceType")
    }
    if (_deviceUuid == null) {
      _builder = KotshiUtils.appendNullableError(_builder, "deviceUuid")
    }
    if (_builder != null) {
      throw NullPointerException(_builder.toString())
    }
    // The check above guarantees every local is non-null here, so none of the !! operators can
    // fail.
    val _result: DeviceAttrs = DeviceAttrs(
        deviceModel = _deviceModel!!,
        deviceOs = _deviceOs!!,
        deviceToken = _deviceToken!!,
        deviceType = _deviceType!!,
        deviceUuid = _deviceUuid!!
    )
    return _result
  }

  companion object {
    /**
     * Indices 0 to 4 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_model",
        "device_os",
        "device_token",
        "device_type",
        "device_uuid"
    )
  }
}
