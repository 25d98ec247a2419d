package media.luminary.audioplayer

import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player

/**
 * Passes notification and UI commands straight to the player. Every override reports the command
 * as handled, except a seek on an empty timeline.
 */
class MediaControlDispatcher : DefaultControlDispatcher() {
    override fun dispatchSeekTo(player: Player, windowIndex: Int, positionMs: Long): Boolean {
        // With an empty timeline there is no window to seek into, so the seek is refused and false
        // is returned.
        if (player.getCurrentTimeline().isEmpty())
            return false
        player.seekTo(windowIndex, positionMs)
        return true
    }

    override fun dispatchSetShuffleModeEnabled(
        player: Player,
        shuffleModeEnabled: Boolean
    ): Boolean {
        player.setShuffleModeEnabled(shuffleModeEnabled)
        return true
    }

    override fun dispatchSetPlayWhenReady(player: Player, playWhenReady: Boolean): Boolean {
        // Applied with no extra checks, and true tells the caller the command was dispatched.
        player.playWhenReady = playWhenReady
        return true
    }

    override fun dispatchSetRepeatMode(player: Player, repeatMode: Int): Boolean {
        player.repeatMode = repeatMode
        return true
    }

    override fun dispatchStop(player: Player, reset: Boolean): Boolean {
        player.stop(reset)
        return true
    }
}
