/*
 * Converts AnalyticsEvents to and from a JSON object using Moshi, with snake_case keys mapped to
 * the Kotlin properties. toJson writes the four properties in a fixed order and hands the event
 * list to a list adapter built from the Moshi instance. fromJson reads the object's names in a
 * single pass and throws when analyticsEvents or environment is missing or null. It then applies
 * deviceId and platform on top of the constructor defaults, but only for keys that appeared.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAnalyticsEventsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AnalyticsEvents>("KotshiJsonAdapter(AnalyticsEvents)") {
  /**
   * Created once per adapter instance, so each AnalyticsEvent element is read and written by
   * whatever adapter the supplied Moshi provides for that type.
   */
  private val analyticsEventListAdapter: JsonAdapter<kotlin.collections.List<AnalyticsEvent>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, AnalyticsEvent::class.java))

  override fun toJson(writer: JsonWriter, value: AnalyticsEvents?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("analytics_events")
    analyticsEventListAdapter.toJson(writer, value.analyticsEvents)
    writer.name("environment")
    writer.value(value.environment)
    writer.name("device_id")
    // A null deviceId or platform goes through writer.value as a JSON null, and Moshi leaves out
    // both the name and the value unless the writer serializes nulls.
    writer.value(value.deviceId)
    writer.name("platform")
    writer.value(value.platform)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AnalyticsEvents? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var analyticsEvents: kotlin.collections.List<AnalyticsEvent>? = null
    var environment: String? = null
    var deviceId: String? = null
    var platform: String? = null
    // These flags tell an absent key apart from an explicit JSON null. Both leave the variable
    // null, but only a present key makes the copy below replace the constructor's default.
    var deviceIdSet = false
    var platformSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, so each branch number is tied to
      // the order of that list. A value of -1 means the name is not in the list.
      when (reader.selectName(options)) {
        0 -> {
          analyticsEvents = analyticsEventListAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null is consumed and the earlier value is kept, so
          // {"environment":"prod","environment":null} still produces "prod".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            environment = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            deviceId = reader.nextString()
          }
          deviceIdSet = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            platform = reader.nextString()
          }
          platformSet = true
        }
        -1 -> {
          // Unknown keys are dropped together with their whole value, nested objects included, so
          // extra fields do not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Collect every missing required property before failing
    var errorBuilder: StringBuilder? = null
    if (analyticsEvents == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "analyticsEvents")
    }
    if (environment == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "environment")
    }
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    var result = AnalyticsEvents(
      analyticsEvents = analyticsEvents!!,
      environment = environment!!
    )
    // For example, {"analytics_events":[],"environment":"prod","device_id":null} sets deviceIdSet,
    // so the result has deviceId null whatever the constructor default is; if the key is absent,
    // the default stays.
    if (deviceIdSet) {
      result = result.copy(deviceId = deviceId)
    }
    if (platformSet) {
      result = result.copy(platform = platform)
    }
    return result
  }

  companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("analytics_events", "environment", "device_id", "platform")
  }
}
