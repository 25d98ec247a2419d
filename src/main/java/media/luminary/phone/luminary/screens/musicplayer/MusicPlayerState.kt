/*
 * Represents the music player's playback state; only Playing carries progress and duration
 * alongside the current item.
 */
package media.luminary.phone.luminary.screens.musicplayer

import media.luminary.MusicItem

sealed class MusicPlayerState {
    data class Buffering(val content: MusicItem) : MusicPlayerState()
    data class Playing(val content: MusicItem , val progress : Long , val duration : Long) : MusicPlayerState()
    data class Paused(val content: MusicItem) : MusicPlayerState()
}
