/*
 * Holds a batch of AnalyticsEventSchema events along with environment, device, platform and
 * advertising id strings and an optional device info map. It uses Moshi @Json names for JSON and
 * is also parceled by hand. writeToParcel writes the event count, each event, four strings and
 * then the map. The private constructor reads them in that same order, so both must change
 * together.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AnalyticsEventsSchema(
        @Json(name = "analytics_events")
        val analyticsEvents: List<AnalyticsEventSchema>,
        @Json(name = "environment")
        val environment: String,
        @Json(name = "device_id")
        val deviceId: String? = null,
        @Json(name = "platform")
        val platform: String? = null,
        @Json(name = "android_advertising_id")
        val advertisingId: String? = null,
        @Json(name = "device_info")
        val deviceInfo: Map<String, Any?>? = null
) : Parcelable {
    /**
     * The arguments map by position to the fields: after the list, environment is required, and
     * deviceId, platform and advertisingId are read as nullable strings. The map is read last.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
            kotlin.collections.ArrayList<AnalyticsEventSchema>().apply {
                val count = parcel.readInt()
                for(i in 1..count) {
                    // Each element is rebuilt by AnalyticsEventSchema's own creator, which also
                    // reads that event's flagged info map. A mismatch there shifts every read that
                    // follows.
                    add(AnalyticsEventSchema.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
    // A presence flag, then the entry count followed by key/value pairs
    if (parcel.readInt() != 0) {
        // Insertion order is kept, and a zero count yields an empty map. Map values must be types
        // that Parcel.writeValue and readValue support.
        LinkedHashMap<String?, Any?>().apply {
            val count = parcel.readInt()
            for(i in 1..count) {
                val key = parcel.readString()
                val value = parcel.readValue(Any::class.java.classLoader)
                put(key, value)
            }
        } as Map<String, Any?>
    } else {
        null
    }
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, two events write 2 and then both events' full data before environment.
        parcel.writeInt(analyticsEvents.count())
        analyticsEvents.forEach { event ->
            event.writeToParcel(parcel, 0)
        }
        parcel.writeString(environment)
        parcel.writeString(deviceId)
        parcel.writeString(platform)
        // This write must stay between platform and the deviceInfo flag, matching the
        // constructor's fourth readString.
        parcel.writeString(advertisingId)
        // A flag of 1 marks a present map, including an empty one, and 0 marks null.
        if (deviceInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(deviceInfo.size);
            deviceInfo.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeValue(entry.value)
            }

        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        /**
         * Static CREATOR, needed for the Android framework to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsEventsSchema> = Creator()
    }

    class Creator : Parcelable.Creator<AnalyticsEventsSchema> {
        override fun createFromParcel(parcel: Parcel): AnalyticsEventsSchema {
            return AnalyticsEventsSchema(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticsEventsSchema?> {
            return arrayOfNulls(size)
        }
    }
}
