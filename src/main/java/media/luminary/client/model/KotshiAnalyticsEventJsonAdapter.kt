/*
 * Converts AnalyticsEvent to and from JSON, with four required properties (created_at, name,
 * session_uuid, uuid) and three optional ones (custom_event_type, event_type, info). Timestamps go
 * through the LocalDateTime adapter obtained from Moshi at construction, while strings are read
 * directly. After the whole object is consumed, missing required fields are collected into a
 * single NullPointerException. Otherwise an instance is built from the required values, and copy
 * layers on the optional ones, keeping constructor defaults for keys that never appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiAnalyticsEventJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AnalyticsEvent>("KotshiJsonAdapter(AnalyticsEvent)") {
    /**
     * Looked up once per adapter instance, so every read and write reuses the same delegate.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java)

    override fun fromJson(reader: JsonReader): AnalyticsEvent? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AnalyticsEvent>()

        var createdAt: LocalDateTime? = null
        var name: String? = null
        var sessionUuid: String? = null
        var uuid: String? = null
        var customEventType: String? = null
        // Each is...Set flag separates an absent key from one sent as null. This matters because
        // the optional properties have constructor defaults.
        var isCustomEventTypeSet = false
        var eventType: String? = null
        var isEventTypeSet = false
        var info: String? = null
        var isInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // How a null or malformed timestamp is read is left to the delegate adapter. A
                    // null result is caught by the required-field check below.
                    createdAt = localDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { name = reader.nextString() }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { sessionUuid = reader.nextString() }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { uuid = reader.nextString() }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { customEventType = reader.nextString() }
                    // Marked as set even when the value was null, so an explicit null replaces the
                    // default while an absent key keeps it.
                    isCustomEventTypeSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { eventType = reader.nextString() }
                    isEventTypeSet = true
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { info = reader.nextString() }
                    isInfoSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        var result: StringBuilder? = null
        // For example, {"name":"x","uuid":"u"} fails with both createdAt and sessionUuid listed in
        // one message.
        result = if (createdAt == null) KotshiUtils.appendNullableError(result, "createdAt") else result
        result = if (name == null) KotshiUtils.appendNullableError(result, "name") else result
        result = if (sessionUuid == null) KotshiUtils.appendNullableError(result, "sessionUuid") else result
        result = if (uuid == null) KotshiUtils.appendNullableError(result, "uuid") else result

        if (result !== null) {
            throw NullPointerException(result.toString())
        }

        // The four-argument constructor supplies the defaults for the optional properties. copy
        // then overrides each one only where its key was present in the input.
        val default = AnalyticsEvent(createdAt!!, name!!, sessionUuid!!, uuid!!)
        return default.copy(
            createdAt = createdAt!!,
            name = name!!,
            sessionUuid = sessionUuid!!,
            uuid = uuid!!,
            customEventType = if (isCustomEventTypeSet) customEventType else default.customEventType,
            eventType = if (isEventTypeSet) eventType else default.eventType,
            info = if (isInfoSet) info else default.info
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsEvent?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The name is written first, and the delegate then writes the value into that slot, so the
        // two calls must stay in this order.
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("name").value(value.name)
        writer.name("session_uuid").value(value.sessionUuid)
        writer.name("uuid").value(value.uuid)
        // Null optional values go out as nullValue. Whether their keys appear depends on the
        // writer's serializeNulls setting.
        writer.name("custom_event_type").value(value.customEventType)
        writer.name("event_type").value(value.eventType)
        writer.name("info").value(value.info)
        writer.endObject()
    }

    private companion object {
        /**
         * This order fixes the indices 0 to 6 that fromJson dispatches on. The two must change
         * together.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("created_at", "name", "session_uuid", "uuid", "custom_event_type", "event_type", "info")
    }
}
