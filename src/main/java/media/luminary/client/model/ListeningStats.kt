/*
 * Carries a batch of per-episode listen reports with optional device, environment and platform
 * strings. It is named for JSON through Moshi @Json keys and can be passed between Android
 * components as a Parcelable. The private Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: the episode count, each episode, then the three strings.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ListeningStats(
    @Json(name = "episode_listens")
    val episodeListens: List<ListeningStatsEpisode>,
    @Json(name = "device_id")
    val deviceId: String? = null,
    @Json(name = "environment")
    val environment: String? = null,
    @Json(name = "platform")
    val platform: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListeningStats> = Creator()
    }

    class Creator : Parcelable.Creator<ListeningStats> {
        override fun createFromParcel(parcel: Parcel) =
            ListeningStats(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListeningStats?>(size)
    }

    private constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) {
            ListeningStatsEpisode.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.episodeListens.size)
        for (episode in this.episodeListens) {
            episode.writeToParcel(dest, 0)
        }
        dest.writeString(this.deviceId)
        dest.writeString(this.environment)
        dest.writeString(this.platform)
    }
}
