/*
 * Reads and writes UserEpisodeUpdateResult, which holds two integer positions, a success flag and
 * a uuid. toJson writes the four keys in a fixed order. fromJson ignores unknown keys and skips
 * explicit nulls. It then throws one NullPointerException listing every property that ended up
 * null, because all four are required to build the result.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("warnings")
class KotshiUserEpisodeUpdateResultJsonAdapter : NamedJsonAdapter<UserEpisodeUpdateResult>("KotshiJsonAdapter(UserEpisodeUpdateResult)") {
    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("new_position", "position", "success", "uuid")
    }

    override fun toJson(writer: JsonWriter, value: UserEpisodeUpdateResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("new_position")
        writer.value(value.newPosition)
        writer.name("position")
        writer.value(value.position)
        writer.name("success")
        writer.value(value.success)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserEpisodeUpdateResult? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<UserEpisodeUpdateResult>()
        }
        var assignedFields = 0b00000000
        var newPosition: Int? = null
        var position: Int? = null
        var success: Boolean? = null
        var uuid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws instead of truncating when the value does not fit an Int
                        // exactly, for example 2.5 or a number above Int.MAX_VALUE. Such input
                        // aborts the whole read.
                        newPosition = reader.nextInt()
                        // The bit is set only after a non-null value is read, so a set bit always
                        // means the local holds a value.
                        assignedFields = assignedFields or 0b00000001
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        position = reader.nextInt()
                        assignedFields = assignedFields or 0b00000010
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        success = reader.nextBoolean()
                        assignedFields = assignedFields or 0b00000100
                    }
                }
                3 -> {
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
        var errorBuilder: StringBuilder? = null
        // A bit is set only together with a value, so this condition comes down to newPosition
        // being null. For example, {"new_position": null} leaves the bit clear and the local null,
        // and newPosition is reported.
        if (assignedFields and 0b00000001 == 0 && newPosition == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "newPosition")
        }
        if (assignedFields and 0b00000010 == 0 && position == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "position")
        }
        if (assignedFields and 0b00000100 == 0 && success == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "success")
        }
        // uuid has no mask bit and is checked on null alone.
        if (uuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        // After the check above every local is non-null, so these elvis throws cannot fire.
        return UserEpisodeUpdateResult(
            newPosition = newPosition ?: throw NullPointerException(),
            position = position ?: throw NullPointerException(),
            success = success ?: throw NullPointerException(),
            uuid = uuid ?: throw NullPointerException()
        )
    }
}
