/*
 * Holds shared app constants along with two helpers: one turns a nullable string into a Uri, and
 * the other filters a playback-state stream.
 */
package media.luminary.audioplayer

import android.net.Uri
import io.reactivex.Observable

const val USER_AGENT = "luminary.next"

const val EMPTY_MEDIA_ROOT_ID = "media.luminary.@empty@"
const val MEDIA_ROOT_ID = "media.luminary.@root@"

const val NOTIFICATION_ID = 45609
const val DOWNLOAD_NOTIFICATION_ID = 45616

const val CHANNEL_ID = "media.luminary.CHANNEL_ID2"

const val REWIND_DURATION: Int = 15000
const val FAST_FORWARD_DURATION: Int = 30000

const val CONNECT_TIMEOUT_MILLIS = 10000
const val READ_TIMEOUT_MILLIS = 10000

/**
 * Null becomes Uri.EMPTY, so callers always get a non-null Uri, while any non-null string goes
 * through Uri.parse.
 */
fun String?.toUriOrEmpty(): Uri = this?.let { Uri.parse(it) } ?: Uri.EMPTY

// Emits only when the kind of playback state changes.
fun Observable<PlaybackState>.stateChanges(): Observable<PlaybackState> {
    // Each state is compared by its subtype number alone, so Playing followed by another Playing
    // with different fields is dropped, while Buffering then Playing passes.
    return distinctUntilChanged { state ->
        when (state) {
            PlaybackState.Unprepared -> 1
            is PlaybackState.Buffering -> 2
            is PlaybackState.Playing -> 3
            is PlaybackState.Paused -> 4
            is PlaybackState.Stopped -> 5
            is PlaybackState.Error -> 6
        }
    }
}
