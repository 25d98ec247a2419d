/*
 * Connection states of a media browser; only Connected carries a MediaControllerCompat.
 */
package media.luminary.audioplayer

import android.support.v4.media.session.MediaControllerCompat

sealed class MediaBrowserConnection {
    data class Connected(val mediaController: MediaControllerCompat): MediaBrowserConnection()
    object Suspended: MediaBrowserConnection()
    object Failed: MediaBrowserConnection()
}
