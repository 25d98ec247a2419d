/*
 * Closed set of playback commands, each naming its target media item plus a position or time
 * offset.
 */
package media.luminary.audioplayer.services

import media.luminary.MediaItem

sealed class PlaybackEvent {

    data class SeekTo(override val mediaItem: MediaItem, val position: Long) : PlaybackEvent()

    /**
     * Each subclass overrides this in its constructor, so any event exposes its item.
     */
    abstract val mediaItem: MediaItem

    data class FastForward(override val mediaItem: MediaItem, val timeOffset: Long) : PlaybackEvent()

    data class Rewind(override val mediaItem: MediaItem, val timeOffset: Long) : PlaybackEvent()
}
