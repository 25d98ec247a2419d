/*
 * Describes one analytics event whose JSON field names are set through Moshi @Json annotations,
 * and makes it Parcelable by hand. writeToParcel writes the fields in a fixed order, the private
 * constructor reads them back in that same order, and Creator exposes that constructor as CREATOR.
 * Any change to one side's order or encoding must be copied to the other, or every later read is
 * shifted.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class AnalyticsEventSchema(
        @Json(name = "created_at")
        val createdAt: LocalDateTime,
        @Json(name = "name")
        val name: String,
        @Json(name = "session_uuid")
        val sessionUuid: String,
        @Json(name = "uuid")
        val uuid: String,
        @Json(name = "custom_event_type")
        val customEventType: String? = null,
        @Json(name = "event_type")
        val eventType: String? = null,
        @Json(name = "info")
        val info: Map<String, Any?>? = null
) : Parcelable {

    /**
     * The `!!` on the three required strings throws if the parcel holds null at those positions.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
            parcel.readSerializable() as LocalDateTime,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            // A presence flag, then the entry count followed by key/value pairs
            if (parcel.readInt() != 0) {
                // The LinkedHashMap keeps the entries in the order they were written. Keys are
                // typed String? because readString may return null, and the unchecked cast below
                // hides that.
                LinkedHashMap<String?, Any?>().apply {
                    val count = parcel.readInt()
                    // A count of 0 gives an empty range, so a present but empty map comes back as
                    // an empty map rather than null.
                    for(i in 1..count) {
                        val key = parcel.readString()
                        // Values are restored with Parcel.readValue, so every info value must be
                        // of a type that Parcel.writeValue accepts, or writing fails.
                        val value = parcel.readValue(Any::class.java.classLoader)
                        put(key, value)
                    }
                } as Map<String, Any?>
            } else {
                null
            }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The timestamp travels as a Serializable, matching readSerializable in the constructor.
        parcel.writeSerializable(createdAt)
        parcel.writeString(name)
        parcel.writeString(sessionUuid)
        parcel.writeString(uuid)
        parcel.writeString(customEventType)
        parcel.writeString(eventType)
        // The flag keeps null apart from empty: a null map writes 0, while an empty map writes 1
        // then 0.
        if (info != null) {
            parcel.writeInt(1)
            parcel.writeInt(info.size);
            info.forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeValue(entry.value)
            }

        } else {
            parcel.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsEventSchema> = Creator()
    }

    class Creator : Parcelable.Creator<AnalyticsEventSchema> {
        override fun createFromParcel(parcel: Parcel): AnalyticsEventSchema {
            return AnalyticsEventSchema(parcel)
        }

        override fun newArray(size: Int): Array<AnalyticsEventSchema?> {
            return arrayOfNulls(size)
        }
    }
}
