/*
 * Converts AnalyticsEventsSchema to and from a JSON object using Moshi, adding an advertising id
 * and a free-form device_info map to the event list and environment. The event list and the map
 * are delegated to adapters obtained from Moshi, and the strings are written directly. fromJson
 * reads each name in one pass and throws when analyticsEvents or environment is missing or null.
 * Each of the four optional properties then overrides its constructor default only if its key
 * appeared, even with a null value.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiAnalyticsEventsSchemaJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AnalyticsEventsSchema>("KotshiJsonAdapter(AnalyticsEventsSchema)") {
  /**
   * The list adapter converts each AnalyticsEventSchema element with the adapter Moshi supplies
   * for that type.
   */
  private val analyticsEventSchemaListAdapter: JsonAdapter<kotlin.collections.List<AnalyticsEventSchema>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, AnalyticsEventSchema::class.java))

  /**
   * Map values are typed as Any, so Moshi decodes them into its generic types: numbers become
   * Double, nested objects become maps, and arrays become lists.
   */
  private val stringAnyMapAdapter: JsonAdapter<kotlin.collections.Map<kotlin.String, kotlin.Any?>> = moshi.adapter(Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java, Any::class.java))

  override fun toJson(writer: JsonWriter, value: AnalyticsEventsSchema?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("analytics_events")
    analyticsEventSchemaListAdapter.toJson(writer, value.analyticsEvents)
    writer.name("environment")
    writer.value(value.environment)
    writer.name("device_id")
    writer.value(value.deviceId)
    writer.name("platform")
    writer.value(value.platform)
    writer.name("android_advertising_id")
    // The JSON key android_advertising_id is mapped to the advertisingId property, so renaming
    // either side breaks the round trip.
    writer.value(value.advertisingId)
    writer.name("device_info")
    stringAnyMapAdapter.toJson(writer, value.deviceInfo)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AnalyticsEventsSchema? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var analyticsEvents: kotlin.collections.List<AnalyticsEventSchema>? = null
    var environment: String? = null
    var deviceId: String? = null
    var platform: String? = null
    var advertisingId: String? = null
    var deviceInfo: kotlin.collections.Map<kotlin.String, kotlin.Any?>? = null
    var deviceIdSet = false
    var platformSet = false
    // Each flag records that its key was present, so a JSON null can still override a non-null
    // constructor default.
    var advertisingIdSet = false
    var deviceInfoSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Whatever the list adapter returns is stored, including null for a JSON null, and a
          // null list is reported below as missing.
          analyticsEvents = analyticsEventSchemaListAdapter.fromJson(reader)
        }
        1 -> {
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
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            advertisingId = reader.nextString()
          }
          advertisingIdSet = true
        }
        5 -> {
          // Unlike the string branches, the JSON null is not skipped here. The map adapter's
          // result is stored as it is, so a later {"device_info":null} replaces an earlier map.
          deviceInfo = stringAnyMapAdapter.fromJson(reader)
          deviceInfoSet = true
        }
        -1 -> {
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
    // A missing key and a JSON null count the same for the two required properties, and both names
    // appear in one message when both are missing.
    if (errorBuilder != null) {
      throw NullPointerException(errorBuilder.toString())
    }
    var result = AnalyticsEventsSchema(
      analyticsEvents = analyticsEvents!!,
      environment = environment!!
    )
    if (deviceIdSet) {
      result = result.copy(deviceId = deviceId)
    }
    if (platformSet) {
      result = result.copy(platform = platform)
    }
    // Each copy creates a new instance from the previous one, so the overrides are applied one
    // after another and every property that was not present keeps its default.
    if (advertisingIdSet) {
      result = result.copy(advertisingId = advertisingId)
    }
    if (deviceInfoSet) {
      result = result.copy(deviceInfo = deviceInfo)
    }
    return result
  }

  companion object {
    /**
     * The order of these names must match the branch numbers in fromJson. Index 4 is the
     * advertising id and index 5 is device_info.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("analytics_events", "environment", "device_id", "platform", "android_advertising_id", "device_info")
  }
}
