/*
 * A sealed set of playback states, each carrying the media item it refers to. Unprepared always
 * holds the empty item, and Error also carries the session's error code and message.
 */
package media.luminary.audioplayer

import media.luminary.MediaItem

sealed class PlaybackState {
    abstract val item: MediaItem

    object Unprepared : PlaybackState() {
        override val item = MediaItem.empty
    }

    data class Buffering(override val item: MediaItem) : PlaybackState()
    data class Playing(override val item: MediaItem) : PlaybackState()
    data class Paused(override val item: MediaItem) : PlaybackState()
    data class Stopped(override val item: MediaItem) : PlaybackState()
    data class Error(
        override val item: MediaItem,
        val errorCode: Int,
        val errorMessage: String
    ) : PlaybackState()
}
