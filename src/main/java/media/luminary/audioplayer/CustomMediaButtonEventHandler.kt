/*
 * Intercepts media button intents from the session connector. Only the key-down of the next and
 * previous keys is handled: the matching helper method is called and true is returned to mark the
 * event consumed. Every other intent returns false.
 */
package media.luminary.audioplayer

import android.content.Intent
import android.view.KeyEvent

import com.google.android.exoplayer2.ControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector

class CustomMediaButtonEventHandler(private val mediaHelper: MediaControllerHelper) : MediaSessionConnector.MediaButtonEventHandler {

    override fun onMediaButtonEvent(player: Player?, controlDispatcher: ControlDispatcher?, mediaButtonEvent: Intent?): Boolean {
        if (mediaButtonEvent != null) {
            val event = mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            if (event != null) {
                // Key-up and other actions return false, so one press calls the helper only once.
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return false
                }
                when (event.keyCode) {
                    KeyEvent.KEYCODE_MEDIA_NEXT -> {
                        mediaHelper.onNextButtonEvent()
                        return true
                    }
                    KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                        mediaHelper.onPreviousButtonEvent()
                        return true
                    }
                }
            }
            // Reached when the intent has no KeyEvent extra or the key is neither next nor
            // previous.
            return false
        }

        return false
    }

}
