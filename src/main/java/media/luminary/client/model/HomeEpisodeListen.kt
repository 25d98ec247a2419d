/*
 * Carries a listener's progress on one episode, with every field optional, and moves it through a
 * Parcel either alone or nested inside HomeEpisode. Each field is written as a presence int,
 * followed by its value only when present. createFromParcel reads these pairs back in the same
 * order.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class HomeEpisodeListen(
    @Json(name = "elapsed")
    val elapsed: Int? = null,
    @Json(name = "finished")
    val finished: Boolean? = null,
    @Json(name = "progress_percent")
    val progressPercent: Int? = null,
    @Json(name = "runtime")
    val runtime: Int? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (elapsed != null) {
            dest.writeInt(1)
            dest.writeInt(elapsed)
        } else {
            dest.writeInt(0)
        }
        if (finished != null) {
            dest.writeInt(1)
            // finished takes two ints when present. true is written as 1,1, false as 1,0, and null
            // as a single 0.
            dest.writeInt(if (finished) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (progressPercent != null) {
            dest.writeInt(1)
            dest.writeInt(progressPercent)
        } else {
            dest.writeInt(0)
        }
        if (runtime != null) {
            dest.writeInt(1)
            dest.writeInt(runtime)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeEpisodeListen> = Creator()
    }

    class Creator : Parcelable.Creator<HomeEpisodeListen> {
        /**
         * Each argument reads the flag first and reads a value only when the flag is nonzero.
         * Kotlin's left-to-right argument evaluation keeps the stream aligned with the writer, so
         * reordering these arguments would misread every later field.
         */
        override fun createFromParcel(source: Parcel) = HomeEpisodeListen(
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() != 0 else null,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null
        )

        override fun newArray(size: Int): Array<HomeEpisodeListen?> = arrayOfNulls(size)
    }
}
