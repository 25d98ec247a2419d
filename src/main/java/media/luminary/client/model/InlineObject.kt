package media.luminary.client.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

/**
 * @param accountType The type of account currently signed in
 * @param duration Webplayer property duration
 * @param end Webplayer property end time
 * @param episodeExclusive Subscribe episode exclusive
 * @param episodeUuid Webplayer property episode uuid
 * @param online Web player property online
 * @param playerEnd Webplayer property end time duration from 0
 * @param playerStart Webplayer property start time duration from 0
 * @param showExclusive Webplayer property show exclusive
 * @param start Webplayer property start time
 * @param userTimezone Webplayer property user timezone
 * @param fastForwardDuration Forwarded seconds
 * @param fastForwardReason Forwarded event
 * @param playReason Webplayer property play reason
 * @param rewindDuration Rewinded seconds
 * @param rewindReason Rewinded event
 * @param screenName Webplayer property screen name
 * @param stopReason Webplayer property stop reason
 * @param userUuid Webplayer property user uuid
 */
@se.ansman.kotshi.JsonSerializable data class InlineObject (
    @Json(name = "account_type")
    val accountType: String,

    @Json(name = "duration")
    val duration: Int,

    @Json(name = "end")
    val end: LocalDateTime,

    @Json(name = "episode_exclusive")
    val episodeExclusive: Boolean,

    @Json(name = "episode_uuid")
    val episodeUuid: String,

    @Json(name = "online")
    val online: Boolean,

    @Json(name = "player_end")
    val playerEnd: Int,

    @Json(name = "player_start")
    val playerStart: Int,

    @Json(name = "show_exclusive")
    val showExclusive: Boolean,

    @Json(name = "start")
    val start: LocalDateTime,

    @Json(name = "user_timezone")
    val userTimezone: String,

    @Json(name = "fast_forward_duration")
    val fastForwardDuration: Int? = null,

    @Json(name = "fast_forward_reason")
    val fastForwardReason: String? = null,

    @Json(name = "play_reason")
    val playReason: String? = null,

    @Json(name = "rewind_duration")
    val rewindDuration: Int? = null,

    @Json(name = "rewind_reason")
    val rewindReason: String? = null,

    @Json(name = "screen_name")
    val screenName: String? = null,

    @Json(name = "stop_reason")
    val stopReason: String? = null,

    @Json(name = "user_uuid")
    val userUuid: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel exactly. Adding, removing or
     * reordering a write misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accountType)
        dest.writeInt(duration)
        // LocalDateTime is written as a Serializable and cast back on read.
        dest.writeSerializable(end)
        // Booleans go over as 1 or 0, and are read back as "!= 0".
        dest.writeInt((if (episodeExclusive) 1 else 0))
        dest.writeString(episodeUuid)
        dest.writeInt((if (online) 1 else 0))
        dest.writeInt(playerEnd)
        dest.writeInt(playerStart)
        dest.writeInt((if (showExclusive) 1 else 0))
        dest.writeSerializable(start)
        dest.writeString(userTimezone)
        // A nullable Int is a presence flag plus the value: null writes just 0, and 30 writes 1
        // then 30.
        if (fastForwardDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fastForwardDuration)
        }
        // writeString accepts null, so the nullable strings need no flag.
        dest.writeString(fastForwardReason)
        dest.writeString(playReason)
        if (rewindDuration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rewindDuration)
        }
        dest.writeString(rewindReason)
        dest.writeString(screenName)
        dest.writeString(stopReason)
        dest.writeString(userUuid)
    }

    class Creator : Parcelable.Creator<InlineObject> {
        override fun createFromParcel(source: Parcel): InlineObject {
            // Arguments follow constructor order. The "!!" reads assume non-null strings were
            // written, which the non-null properties ensure.
            return InlineObject(
                source.readString()!!,
                source.readInt(),
                source.readSerializable() as LocalDateTime,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readSerializable() as LocalDateTime,
                source.readString()!!,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<InlineObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static field by name when unparcelling, so it must stay a JvmField
         * named CREATOR.
         */
        @kotlin.jvm.JvmField val CREATOR: Parcelable.Creator<InlineObject> = Creator()
    }
}
