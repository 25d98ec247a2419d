/*
 * Bundles a list of AnalyticsEvent objects with environment, device and platform strings, and
 * parcels them in one fixed order. The list goes first as a count followed by each element's own
 * parcel data, and the strings follow. The private constructor reverses this through
 * AnalyticsEvent.CREATOR.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class AnalyticsEvents(
        @Json(name = "analytics_events")
        val analyticsEvents: List<AnalyticsEvent>,
        @Json(name = "environment")
        val environment: String,
        @Json(name = "device_id")
        val deviceId: String? = null,
        @Json(name = "platform")
        val platform: String? = null
) : Parcelable {

    /**
     * Reads the count and then that many events. Each event must consume exactly the bytes its
     * writeToParcel produced, or the strings after it are misread. The `!!` throws if environment
     * was written as null.
     */
    private constructor(parcel: Parcel) : this(
            kotlin.collections.ArrayList<AnalyticsEvent>().apply {
                val count = parcel.readInt()
                for(i in 1..count) {
                    add(AnalyticsEvent.CREATOR.createFromParcel(parcel) as AnalyticsEvent)
                }
            },
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many events to expect. The events follow
        // inline with no per-item marker.
        parcel.writeInt(analyticsEvents.count())
        analyticsEvents.forEach { event ->
            event.writeToParcel(parcel, 0)
        }
        parcel.writeString(environment)
        parcel.writeString(deviceId)
        parcel.writeString(platform)
    }

    companion object {
        /**
         * Static CREATOR field, required by the Android Parcelable lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsEvents> = Creator()
    }

    class Creator : Parcelable.Creator<AnalyticsEvents> {
        override fun createFromParcel(parcel: Parcel): AnalyticsEvents {
            return AnalyticsEvents(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticsEvents?> {
            return arrayOfNulls(size)
        }
    }
}
