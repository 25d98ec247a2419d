/*
 * Matches ListeningStatsEpisode field for field but holds ListeningStatsListenSchema entries,
 * using the same Parcel layout: the UUID, a 1 or 0 flag for whether listens is present, then a
 * count and each entry. Reading listens goes through parcelableCreator for
 * ListeningStatsListenSchema rather than a CREATOR field, and its result is cast to that type.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ListeningStatsEpisodeSchema(
    @Json(name = "episode_uuid")
    val episodeUuid: String,
    @Json(name = "listens")
    val listens: List<ListeningStatsListenSchema>? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListeningStatsEpisodeSchema> = Creator()
    }

    class Creator : Parcelable.Creator<ListeningStatsEpisodeSchema> {
        override fun createFromParcel(parcel: Parcel) =
            ListeningStatsEpisodeSchema(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ListeningStatsEpisodeSchema?>(size)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        when (parcel.readInt()) {
            0 -> null
            else -> MutableList(parcel.readInt()) {
                parcelableCreator<ListeningStatsListenSchema>().createFromParcel(parcel) as ListeningStatsListenSchema
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.episodeUuid)
        // For example, an empty list writes 1 then 0, while null writes only 0, so the two decode
        // differently.
        if (null != this.listens) {
            dest.writeInt(1)
            dest.writeInt(this.listens.size)
            for (schema in this.listens) {
                schema.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }
}
