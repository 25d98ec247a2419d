/*
 * Converts between JSON objects with snake_case keys and UserPodcastUpdateResult values, using the
 * LocalDateTime adapter from Moshi for last_viewed_at. fromJson reads each key into a local
 * variable. It then checks that the four required properties are present before building the
 * object, and applies the two optional properties through copy only when their keys appeared.
 * toJson writes all six keys in a fixed order. The order of the options table must match the
 * indices that fromJson handles.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUserPodcastUpdateResultJsonAdapter(moshi: Moshi) : NamedJsonAdapter<UserPodcastUpdateResult>("KotshiJsonAdapter(UserPodcastUpdateResult)") {

    /**
     * Obtained once from the Moshi instance at construction and used for last_viewed_at in both
     * directions; the date format is whatever that adapter implements.
     */
    private val localDateTimeAdapter: JsonAdapter<org.threeten.bp.LocalDateTime> = moshi.adapter(org.threeten.bp.LocalDateTime::class.java)

    override fun fromJson(reader: JsonReader): UserPodcastUpdateResult? {
        // A top-level JSON null yields a null result rather than an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        // Each required number or boolean has a Set flag; a JSON null for it is skipped and leaves
        // the flag false, so it is reported missing exactly like an absent key.
        var newPosition: Int? = null
        var newPositionSet = false
        var position: Int? = null
        var positionSet = false
        var success: Boolean? = null
        var successSet = false
        // uuid needs no flag because a null string already means absent or null, and that is
        // checked directly after the loop.
        var uuid: String? = null
        var isNotificationEnabled: Boolean? = null
        var isNotificationEnabledSet = false
        var lastViewedAt: org.threeten.bp.LocalDateTime? = null
        var lastViewedAtSet = false
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there;
            // index 0 is new_position and 5 is last_viewed_at.
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    newPosition = reader.nextInt()
                    newPositionSet = true
                }
                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    position = reader.nextInt()
                    positionSet = true
                }
                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    success = reader.nextBoolean()
                    successSet = true
                }
                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    uuid = reader.nextString()
                }
                // Unlike the required fields, the flag is set even for a JSON null, so
                // {"is_notification_enabled": null} puts null into the result instead of the
                // constructor default.
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isNotificationEnabled = reader.nextBoolean()
                    }
                    isNotificationEnabledSet = true
                }
                5 -> {
                    // The value, null included, is passed to the date adapter unchanged.
                    lastViewedAt = localDateTimeAdapter.fromJson(reader)
                    lastViewedAtSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed so the reader stays positioned on
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing names are collected in one builder so a single NullPointerException lists all of
        // them; an object holding only uuid reports newPosition, position and success together.
        var errorBuilder: StringBuilder? = null
        if (!newPositionSet) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "newPosition")
        }
        if (!positionSet) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "position")
        }
        if (!successSet) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "success")
        }
        if (uuid == null) {
            errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "uuid")
        }
        if (errorBuilder != null) {
            throw NullPointerException(errorBuilder.toString())
        }
        // The !! assertions cannot fail here because every required value was checked above.
        var result = UserPodcastUpdateResult(newPosition = newPosition!!, position = position!!, success = success!!, uuid = uuid!!)
        // Optional values go through copy so an absent key keeps the constructor's default.
        if (isNotificationEnabledSet) {
            result = result.copy(isNotificationEnabled=isNotificationEnabled)
        }
        if (lastViewedAtSet) {
            result = result.copy(lastViewedAt=lastViewedAt)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserPodcastUpdateResult?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Every property is written without a null check; whether null values appear in the output
        // is left to the writer.
        writer.beginObject()
        writer.name("new_position")
        writer.value(value.newPosition)
        writer.name("position")
        writer.value(value.position)
        writer.name("success")
        writer.value(value.success)
        writer.name("uuid")
        writer.value(value.uuid)
        writer.name("is_notification_enabled")
        writer.value(value.isNotificationEnabled)
        writer.name("last_viewed_at")
        localDateTimeAdapter.toJson(writer, value.lastViewedAt)
        writer.endObject()
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of("new_position", "position", "success", "uuid", "is_notification_enabled", "last_viewed_at")
    }
}
