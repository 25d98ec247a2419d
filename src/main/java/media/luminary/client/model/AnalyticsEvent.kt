/*
 * Describes one recorded event: a timestamp, session and event identifiers, and three optional
 * strings. Moshi maps it to JSON, and it is parcelled field by field. In both directions the
 * timestamp goes first through Java serialization, followed by the three required strings and then
 * the three optional ones.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class AnalyticsEvent(
    @Json(name = "created_at") val createdAt: LocalDateTime,
    @Json(name = "name") val name: String,
    @Json(name = "session_uuid") val sessionUuid: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "custom_event_type") val customEventType: String? = null,
    @Json(name = "event_type") val eventType: String? = null,
    @Json(name = "info") val info: String? = null
) : Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsEvent> {
            override fun createFromParcel(parcel: Parcel): AnalyticsEvent {
                return AnalyticsEvent(
                    createdAt = parcel.readSerializable() as LocalDateTime,
                    name = parcel.readString()!!,
                    sessionUuid = parcel.readString()!!,
                    uuid = parcel.readString()!!,
                    customEventType = parcel.readString(),
                    eventType = parcel.readString(),
                    info = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AnalyticsEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A LocalDateTime has no parcel primitive, so it is stored as a Serializable.
        parcel.writeSerializable(createdAt)
        parcel.writeString(name)
        parcel.writeString(sessionUuid)
        parcel.writeString(uuid)
        parcel.writeString(customEventType)
        parcel.writeString(eventType)
        parcel.writeString(info)
    }
}
