/*
 * Describes one episode's listens and round-trips them through a Parcel. The nullable listens list
 * is encoded as a presence flag of 1 or 0. When the list is present, a count and each listen
 * follow the flag, so the constructor can tell a null list apart from an empty one.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Listening stats reported for a single episode.
 */
data class ListeningStatsEpisode(
    @Json(name = "episode_uuid")
    val episodeUuid: String,
    @Json(name = "listens")
    val listens: List<ListeningStatsListen>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListeningStatsEpisode> = Creator()
    }

    class Creator : Parcelable.Creator<ListeningStatsEpisode> {
        override fun createFromParcel(parcel: Parcel) =
            ListeningStatsEpisode(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListeningStatsEpisode?>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        when (parcel.readInt()) {
            0 -> null
            else -> MutableList(parcel.readInt()) {
                ListeningStatsListen.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.episodeUuid)
        if (null != this.listens) {
            dest.writeInt(1)
            dest.writeInt(this.listens.size)
            for (listen in this.listens) {
                listen.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
