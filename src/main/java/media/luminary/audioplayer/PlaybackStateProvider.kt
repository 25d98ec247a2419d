/*
 * Read-side contract for playback: connection status, playback state and playback events are
 * streams, while the position is a value read on demand.
 */
package media.luminary.audioplayer

import io.reactivex.Observable

import media.luminary.audioplayer.services.PlaybackEvent

interface PlaybackStateProvider {
    val playerConnection: Observable<Boolean>
    val playback: Observable<PlaybackState>
    val playbackPosition: Long
    val playbackEvent: Observable<PlaybackEvent>
}
