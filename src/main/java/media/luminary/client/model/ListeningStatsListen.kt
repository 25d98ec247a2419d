/*
 * Records one listen event and round-trips it through a Parcel. The event holds a creation time,
 * duration, start and end values, an online flag and an optional session UUID. The constructor's
 * reads follow writeToParcel's writes one for one: the timestamp as a Serializable, then duration,
 * end time, the online flag as 1 or 0, and start time as Ints, then the nullable session string.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * A single listen event within a listening session.
 */
data class ListeningStatsListen(
    @Json(name = "created_at")
    val createdAt: LocalDateTime,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "end_time")
    val endTime: Int,
    @Json(name = "online")
    val online: Boolean,
    @Json(name = "start_time")
    val startTime: Int,
    @Json(name = "session_uuid")
    val sessionUuid: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListeningStatsListen> = Creator()
    }

    class Creator : Parcelable.Creator<ListeningStatsListen> {
        override fun createFromParcel(parcel: Parcel) =
            ListeningStatsListen(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListeningStatsListen?>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(this.createdAt)
        dest.writeInt(this.duration)
        dest.writeInt(this.endTime)
        dest.writeInt(when (this.online) {
            true -> 1
            else -> 0
        })
        dest.writeInt(this.startTime)
        dest.writeString(this.sessionUuid)
    }
}
