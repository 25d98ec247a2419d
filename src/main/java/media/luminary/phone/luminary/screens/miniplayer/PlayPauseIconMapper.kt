/*
 * Chooses the mini player's play/pause drawable from PlaybackState. It shows the pause icon only
 * while Playing and the play icon for every other state.
 */
package media.luminary.phone.luminary.screens.miniplayer

import io.reactivex.functions.Function

import media.luminary.audioplayer.PlaybackState
import media.luminary.phone.luminary.R

internal object PlayPauseIconMapper : Function<PlaybackState, Int> {
    override fun apply(state: PlaybackState): Int =
        when (state) {
            // The when has no else, so every new PlaybackState subtype needs a branch here.
            PlaybackState.Unprepared, is PlaybackState.Buffering, is PlaybackState.Paused, is PlaybackState.Stopped, is PlaybackState.Error -> R.drawable.ic_play_rounded
            is PlaybackState.Playing -> R.drawable.ic_pause
        }
}
