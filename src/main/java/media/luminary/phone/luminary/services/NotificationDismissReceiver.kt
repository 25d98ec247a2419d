/*
 * Handles the broadcast sent when the user dismisses a notification from MessagingService, and
 * logs when it is the new-episode notification. newIntent packs the notification id and optional
 * episode uuid as extras; onReceive reads back only the id.
 */
package media.luminary.phone.luminary.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber

class NotificationDismissReceiver : BroadcastReceiver() {

    companion object {

        private const val EPISODE_UUID_KEY = "EPISODE_UUID_KEY"
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"

        fun newIntent(context: Context, id: Int, episodeUuid: String? = null): Intent {
            return Intent(context, NotificationDismissReceiver::class.java).apply {
                putExtra(NOTIFICATION_ID, id)
                putExtra(EPISODE_UUID_KEY, episodeUuid)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // getInt returns 0 for a missing key, so an intent without the id never matches 10; the
        // result is null only when the intent or its extras are null.
        val id: Int? = intent?.extras?.getInt(NOTIFICATION_ID)

        if (id == MessagingService.NEW_EPISODE_NOTIFICATION_ID) {
            Timber.d("New episode notification dismissed")
        }
    }
}
