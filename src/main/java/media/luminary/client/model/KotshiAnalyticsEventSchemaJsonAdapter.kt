/*
 * Converts AnalyticsEventSchema to and from JSON, with the same keys as the analytics event
 * adapter except that info is an arbitrary JSON object rather than a string. Two delegate adapters
 * are built once from the supplied Moshi: one for LocalDateTime timestamps and one for Map<String,
 * Any?> payloads. fromJson reads every key and raises one NullPointerException naming all missing
 * required fields. It then builds from the four required values and copies in each optional one
 * that was present. toJson writes all seven keys, handing created_at and info to the delegates.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDateTime
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

public class KotshiAnalyticsEventSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AnalyticsEventSchema>("KotshiJsonAdapter(AnalyticsEventSchema)") {
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java)

    /**
     * Requests a map with String keys and values of any type. This lets info hold nested objects,
     * arrays, numbers or booleans, in whatever form the Moshi map adapter decodes them.
     */
    private val stringAnyMapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.javaObjectType,
                    Any::class.javaObjectType))

    override fun fromJson(reader: JsonReader): AnalyticsEventSchema? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<AnalyticsEventSchema>()

        var createdAt: LocalDateTime? = null
        var name: String? = null
        var sessionUuid: String? = null
        var uuid: String? = null
        var customEventType: String? = null
        var isCustomEventTypeSet = false
        var eventType: String? = null
        var isEventTypeSet = false
        // Like the other optional properties, info pairs its value with a flag, so an absent key
        // can be told apart from one given as null.
        var info: Map<String, Any?>? = null
        var isInfoSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The delegate decides how a null timestamp is read. A null result is reported
                    // as missing below.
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
                    isCustomEventTypeSet = true
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) { reader.skipValue() } else { eventType = reader.nextString() }
                    isEventTypeSet = true
                }
                6 -> {
                    // Unlike the string fields, a null here is not skipped but handed to the map
                    // adapter. The flag is set either way, so whatever the adapter returns
                    // replaces the default.
                    info = stringAnyMapAdapter.fromJson(reader); isInfoSet = true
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
        // Missing names accumulate in declaration order. An object with only name and info yields
        // a message listing createdAt, sessionUuid and uuid.
        result = if (createdAt == null) KotshiUtils.appendNullableError(result, "createdAt") else result
        result = if (name == null) KotshiUtils.appendNullableError(result, "name") else result
        result = if (sessionUuid == null) KotshiUtils.appendNullableError(result, "sessionUuid") else result
        result = if (uuid == null) KotshiUtils.appendNullableError(result, "uuid") else result

        if (result !== null) {
            throw NullPointerException(result.toString())
        }

        // Building first with only the required arguments lets default carry the constructor's
        // values for the three optional properties.
        val default = AnalyticsEventSchema(createdAt!!, name!!, sessionUuid!!, uuid!!)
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

    override fun toJson(writer: JsonWriter, value: AnalyticsEventSchema?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("created_at")
        localDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("name").value(value.name)
        writer.name("session_uuid").value(value.sessionUuid)
        writer.name("uuid").value(value.uuid)
        writer.name("custom_event_type").value(value.customEventType)
        writer.name("event_type").value(value.eventType)
        // The name must be written before the map adapter writes the value into that slot.
        // Reversing the calls would leave the object malformed.
        writer.name("info")
        stringAnyMapAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    private companion object {
        /**
         * Same order as in the event adapter. The indices 0 to 6 in fromJson depend on it.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("created_at", "name", "session_uuid", "uuid", "custom_event_type", "event_type", "info")
    }
}
