/*
 * Packs player commands into a Bundle under a single fixed key so they can travel as Parcelable
 * values, and unpacks them again. toBundle stores the command itself under that key, and
 * fromCommandMessage returns it only when the incoming command string equals the same key. Each
 * subclass writes one field in writeToParcel, and its CREATOR reads that field back in the same
 * order. The two query commands carry a ResultReceiver that the receiving side can use to send an
 * answer back.
 */
package media.luminary.audioplayer

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver

sealed class PlayerCommand : Parcelable {

    /**
     * The Bundle key is the same string that fromCommandMessage requires as the command name, so a
     * sender must pair this Bundle with that string.
     */
    fun toBundle(): Bundle = Bundle().also { it.putParcelable(COMMAND_PLAYER_CMD, this) }

    data class SetPlaybackSpeed(val speed: Float) : PlayerCommand() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SetPlaybackSpeed> {
                override fun createFromParcel(parcel: Parcel): SetPlaybackSpeed
                        = SetPlaybackSpeed(speed = parcel.readFloat())
                override fun newArray(size: Int): Array<SetPlaybackSpeed?>
                        = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        /**
         * Only the float is written, so createFromParcel must read exactly one float for the
         * values to line up.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeFloat(speed)
        }
    }

    data class SetSleepTimer(val durationMs: Long) : PlayerCommand() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SetSleepTimer> {
                override fun createFromParcel(parcel: Parcel): SetSleepTimer
                        = SetSleepTimer(durationMs = parcel.readLong())
                override fun newArray(size: Int): Array<SetSleepTimer?>
                        = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(durationMs)
        }
    }

    data class IsSleepTimerActive(val cb: ResultReceiver) : PlayerCommand() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IsSleepTimerActive> {
                override fun createFromParcel(parcel: Parcel): IsSleepTimerActive
                        = IsSleepTimerActive(cb = parcel.readParcelable(IsSleepTimerActive::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<IsSleepTimerActive?>
                        = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(cb, flags)
        }
    }

    data class IsSleepTimerSetForEndOfPlayback(val cb: ResultReceiver) : PlayerCommand() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IsSleepTimerSetForEndOfPlayback> {
                override fun createFromParcel(parcel: Parcel): IsSleepTimerSetForEndOfPlayback
                        = IsSleepTimerSetForEndOfPlayback(cb = parcel.readParcelable(IsSleepTimerSetForEndOfPlayback::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<IsSleepTimerSetForEndOfPlayback?>
                        = arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(cb, flags)
        }
    }

    companion object {
        private const val COMMAND_PLAYER_CMD = "media.luminary.audioplayer.PlayerCommand"

        /**
         * Gives null for any other command string, for null extras, and when the key is absent
         * from extras.
         */
        fun fromCommandMessage(command: String, extras: Bundle?): PlayerCommand? {
            return when (command) {
                COMMAND_PLAYER_CMD -> extras?.getParcelable<PlayerCommand>(COMMAND_PLAYER_CMD)
                else -> null
            }
        }
    }
}
