/*
 * Converts DeviceAttrsPut to and from a JSON object with five snake_case string keys. toJson
 * writes every key in a fixed order. fromJson reads the object once, matching each key against the
 * options table by index into a local variable, then checks all five locals together. It builds
 * the object only when each one got a non-null value. The immutable options table is the only
 * state shared between calls.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiDeviceAttrsPutJsonAdapter : NamedJsonAdapter<DeviceAttrsPut>("KotshiJsonAdapter(DeviceAttrsPut)") {

    override fun toJson(writer: JsonWriter, value: DeviceAttrsPut?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("device_model").value(value.deviceModel)
        writer.name("device_os").value(value.deviceOs)
        writer.name("device_token").value(value.deviceToken)
        writer.name("device_type").value(value.deviceType)
        writer.name("device_uuid").value(value.deviceUuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DeviceAttrsPut? {
        // A JSON null in place of the whole object is consumed and returned as null, rather than
        // treated as an object with missing fields.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<DeviceAttrsPut>()
        }

        // Stays null until the first missing field is found, and each later miss is appended, so
        // one exception names every absent field.
        var nullableError: StringBuilder? = null

        var deviceModel: String? = null
        var deviceOs: String? = null
        var deviceToken: String? = null
        var deviceType: String? = null
        var deviceUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so branches 0 to 4 must keep the
            // same order as the names listed there; an unmatched key gives -1.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped and leaves the local null, so it is
                    // reported exactly like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deviceModel = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deviceOs = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deviceToken = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deviceType = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        deviceUuid = reader.nextString()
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

        // Example: {"device_model":"m"} leaves four locals null, so deviceOs, deviceToken,
        // deviceType and deviceUuid are all collected before the single throw below.
        if (deviceModel == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "deviceModel")
        }
        if (deviceOs == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "deviceOs")
        }
        if (deviceToken == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "deviceToken")
        }
        if (deviceType == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "deviceType")
        }
        if (deviceUuid == null) {
            nullableError = KotshiUtils.appendNullableError(nullableError, "deviceUuid")
        }
        if (nullableError != null) {
            // Thrown only after the whole object has been read, so the reader is already past
            // endObject when the error surfaces.
            throw NullPointerException(nullableError.toString())
        }

        // The checks above guarantee every local is non-null here, so these casts cannot fail.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        return DeviceAttrsPut(
            deviceModel as String,
            deviceOs as String,
            deviceToken as String,
            deviceType as String,
            deviceUuid as String
        )
    }

    companion object {
        /**
         * The index order here defines the branch numbers in fromJson, so adding or reordering a
         * name means renumbering the when branches.
         */
        private val options = JsonReader.Options.of(
            "device_model",
            "device_os",
            "device_token",
            "device_type",
            "device_uuid"
        )
    }
}
