/*
 * Holds one server-side listen record for an episode, with each property mapped to a snake_case
 * JSON key and every property nullable with a null default. Parcelable is written by hand:
 * writeToParcel emits the properties in constructor order, and Creator.createFromParcel reads them
 * back in that same order and passes them positionally to the constructor. Android reaches the
 * Creator through the static CREATOR field. Each nullable Long or Boolean is written after an int
 * presence flag.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class EpisodeListen(
    @Json(name = "created_at")
    val createdAt: LocalDateTime? = null,

    @Json(name = "elapsed")
    val elapsed: Long? = null,

    @Json(name = "episode_type")
    val episodeType: String? = null,

    @Json(name = "episode_uuid")
    val episodeUuid: String? = null,

    @Json(name = "finished_at")
    val finishedAt: LocalDateTime? = null,

    @Json(name = "is_marked_played")
    val isMarkedPlayed: Boolean? = null,

    @Json(name = "progress_percent")
    val progressPercent: Long? = null,

    @Json(name = "runtime")
    val runtime: Long? = null,

    @Json(name = "updated_at")
    val updatedAt: LocalDateTime? = null,

    @Json(name = "user_uuid")
    val userUuid: String? = null,

    @Json(name = "uuid")
    val uuid: String? = null
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly; if one side
     * changes alone, every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // LocalDateTime is written as a Serializable and cast back to LocalDateTime? on read.
        parcel.writeSerializable(this.createdAt)
        // Presence flag first: for example, elapsed = 120 writes 1 then 120L, while null writes
        // only 0 and no value.
        if (this.elapsed != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.elapsed)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.episodeType)
        parcel.writeString(this.episodeUuid)
        parcel.writeSerializable(this.finishedAt)
        if (this.isMarkedPlayed != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so true writes flag 1 then value 1.
            parcel.writeInt(if (this.isMarkedPlayed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.progressPercent != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.progressPercent)
        } else {
            parcel.writeInt(0)
        }
        if (this.runtime != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.runtime)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(this.updatedAt)
        parcel.writeString(this.userUuid)
        parcel.writeString(this.uuid)
    }

    /**
     * Zero reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EpisodeListen> {
        override fun createFromParcel(`in`: Parcel): EpisodeListen {
            return EpisodeListen(
                `in`.readSerializable() as LocalDateTime?,
                if (`in`.readInt() != 0) {
                    `in`.readLong()
                } else {
                    null
                },
                `in`.readString(),
                `in`.readString(),
                `in`.readSerializable() as LocalDateTime?,
                if (`in`.readInt() != 0) {
                    // Any nonzero stored int is read back as true.
                    `in`.readInt() != 0
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    `in`.readLong()
                } else {
                    null
                },
                if (`in`.readInt() != 0) {
                    `in`.readLong()
                } else {
                    null
                },
                `in`.readSerializable() as LocalDateTime?,
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<EpisodeListen?> {
            // The array starts with all slots null, as the nullable element type allows.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, where the Parcel machinery looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EpisodeListen> = EpisodeListen.Creator()
    }
}
