/*
 * Carries one listening session between JSON and Android Parcels: Moshi maps the snake_case keys
 * onto the constructor properties, and the Parcelable members copy the same fields into and out of
 * a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same fixed
 * order. Each optional field defaults to null when it is absent from the JSON.
 */
package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import org.threeten.bp.LocalDateTime

data class QualifiedListen(
    @Json(name = "account_type") val accountType: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "end") val end: LocalDateTime,
    @Json(name = "episode_exclusive") val episodeExclusive: Boolean,
    @Json(name = "episode_uuid") val episodeUuid: String,
    @Json(name = "online") val online: Boolean,
    @Json(name = "player_end") val playerEnd: Int,
    @Json(name = "player_start") val playerStart: Int,
    @Json(name = "show_exclusive") val showExclusive: Boolean,
    @Json(name = "start") val start: LocalDateTime,
    @Json(name = "user_timezone") val userTimezone: String,
    @Json(name = "fast_forward_duration") val fastForwardDuration: Int? = null,
    @Json(name = "fast_forward_reason") val fastForwardReason: String? = null,
    @Json(name = "play_reason") val playReason: String? = null,
    @Json(name = "rewind_duration") val rewindDuration: Int? = null,
    @Json(name = "rewind_reason") val rewindReason: String? = null,
    @Json(name = "screen_name") val screenName: String? = null,
    @Json(name = "stop_reason") val stopReason: String? = null,
    @Json(name = "user_uuid") val userUuid: String? = null
) : Parcelable {
    /**
     * A Parcel holds no field names, so values are read back purely by position. Adding, removing
     * or reordering a write here without the same change in createFromParcel shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(accountType)
            writeInt(duration)
            writeSerializable(end)
            // Booleans go in as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (episodeExclusive) 1 else 0)
            writeString(episodeUuid)
            writeInt(if (online) 1 else 0)
            writeInt(playerEnd)
            writeInt(playerStart)
            writeInt(if (showExclusive) 1 else 0)
            writeSerializable(start)
            writeString(userTimezone)
            // A nullable Int takes a presence flag and then the value, or a lone 0. For example,
            // 30 writes 1 then 30, while null writes only 0, and the reader moves straight on to
            // fastForwardReason.
            fastForwardDuration?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // Nullable strings need no flag, because writeString records null and readString
            // returns it.
            writeString(fastForwardReason)
            writeString(playReason)
            rewindDuration?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(rewindReason)
            writeString(screenName)
            writeString(stopReason)
            writeString(userUuid)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    /**
     * Android looks up the static CREATOR field to rebuild instances, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<QualifiedListen> {
        /**
         * Arguments are read in constructor order, which matches the write order above.
         */
        override fun createFromParcel(parcel: Parcel) = QualifiedListen(
            parcel.readString(),
            parcel.readInt(),
            parcel.readSerializable() as LocalDateTime,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readSerializable() as LocalDateTime,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<QualifiedListen>(size)
    }
}
