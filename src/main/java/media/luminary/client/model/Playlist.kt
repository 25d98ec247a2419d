/*
 * Wraps a list of episodes and a success flag from a JSON response and flattens both into a
 * Parcel. Episodes are written inline with each Episode's own writeToParcel and read back through
 * Episode.CREATOR, so Episode's parcel layout must stay in step with this class.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Playlist(
    @Json(name = "episodes")
    val episodes: List<Episode>? = null,
    @Json(name = "success")
    val success: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                // size followed by the episodes, without per-item null markers
                val size = parcel.readInt()
                // Presizes the list to the count read just before, then reads that many episodes
                // in sequence.
                ArrayList<Episode>(size).apply {
                    repeat(size) { add(Episode.CREATOR.createFromParcel(parcel) as Episode) }
                }
            } else {
                null
            },
            if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }
    )

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            // Layout is a presence flag, a count, then each episode; two episodes write 1, 2,
            // episode A, episode B, while a null list writes just 0.
            writeInt(if (episodes != null) 1 else 0)
            episodes?.let {
                writeInt(it.size)
                for (episode in it) {
                    episode.writeToParcel(this, 0)
                }
            }
            // Uses the same flag-then-value pair as the constructor expects, so a null success
            // stays null after unparceling.
            writeInt(if (success != null) 1 else 0)
            success?.let { writeInt(if (it) 1 else 0) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Playlist> {
            override fun createFromParcel(parcel: Parcel): Playlist? {
                return Playlist(parcel)
            }

            override fun newArray(size: Int): Array<Playlist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
