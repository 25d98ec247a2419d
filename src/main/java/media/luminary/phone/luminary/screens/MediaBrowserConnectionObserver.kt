package media.luminary.phone.luminary.screens

import android.app.Activity
import android.support.v4.media.session.MediaControllerCompat
import androidx.lifecycle.Observer
import media.luminary.audioplayer.MediaBrowserConnection
import timber.log.Timber

/**
 * Hands the player's controller to the activity once the media browser connects, so media keys
 * and the volume buttons reach the player while the activity is shown.
 */
class MediaBrowserConnectionObserver(private val activity: Activity) : Observer<MediaBrowserConnection> {

    override fun onChanged(connection: MediaBrowserConnection?) {
        when (connection) {
            is MediaBrowserConnection.Connected ->
                MediaControllerCompat.setMediaController(activity, connection.mediaController)
            MediaBrowserConnection.Suspended -> Timber.w("Media browser connection suspended")
            MediaBrowserConnection.Failed -> Timber.e("Media browser connection failed")
            null -> Unit
        }
    }
}
