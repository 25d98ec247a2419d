/*
 * Supplies the Cast framework with its settings: a media notification, an expanded controller
 * screen and a receiver application id. getCastOptions builds from the inside out, so the
 * notification options go into the media options and those go into the top-level cast options.
 * ExpandedControlsActivity is named twice, as the screen a tap on the notification opens and as
 * the expanded controller.
 */
package media.luminary.phone.luminary.cast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = createButtonActions()
        // The compact indices 1 and 3 point into the list from createButtonActions by position.
        // Reordering that list changes which buttons appear in the compact view, and a list
        // shorter than four leaves index 3 with no action.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, intArrayOf(1, 3))
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        // Without these media options, the notification settings above would never reach the Cast
        // framework.
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        return CastOptions.Builder()
            .setReceiverApplicationId("CC1AD845")
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    /**
     * Actions shown in the cast notification: Rewind, Play/Pause, Forward and Stop Casting.
     * The compact view shows the second and fourth of them.
     */
    private fun createButtonActions(): List<String> {
        return listOf(
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_STOP_CASTING
        )
    }

    /**
     * No additional session providers are used.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
