/*
 * Receives Firebase Cloud Messaging pushes. Braze-formatted pushes go to the Braze SDK, and every
 * other message becomes a local notification built from its data payload. onCreate registers the
 * notification channel using the id from R.string.notification_id, and onMessageReceived passes
 * that same id to buildNotification as the channel id. Each notification opens MainActivity for
 * its episode when tapped and alerts NotificationDismissReceiver when dismissed, and both intents
 * are keyed by NEW_EPISODE_NOTIFICATION_ID. New FCM tokens are reported to mParticle.
 */
package media.luminary.phone.luminary.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mparticle.MParticle
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.utils.ImageUtils

class MessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Serves as both the posted notification id and the PendingIntent request code, so each
         * new notification replaces the previous one; NotificationDismissReceiver compares
         * incoming ids against it.
         */
        const val NEW_EPISODE_NOTIFICATION_ID = 10
    }

    override fun onCreate() {
        super.onCreate()
        val luminaryNewEpisodesNotificationId = getString(R.string.notification_id)
        val luminaryNewEpisodesNotificationChannel = getString(R.string.channel_push_notifications)
        // Runs on every service creation; registering a channel whose id already exists does not
        // create a second channel.
        createNotificationChannel(luminaryNewEpisodesNotificationId, luminaryNewEpisodesNotificationChannel)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only messages the Braze helper reports as not handled (false) fall through to the custom
        // notification below.
        if (!AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            // Not a Braze push notification, so build one from the data payload
            remoteMessage.data.let { data ->
                val luminaryNewEpisodesNotificationId = getString(R.string.notification_id)
                // Any of these keys may be absent from the payload, giving null; a null title or
                // body leaves that text unset on the notification.
                val uuid = data["uuid"]
                val title = data["title"]
                val body = data["body"]
                val imageUrl = data["image-url"]
                buildNotification(
                    luminaryNewEpisodesNotificationId,
                    uuid,
                    title,
                    body,
                    imageUrl
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The safe-call skips token registration when MParticle.getInstance() returns null.
        MParticle.getInstance()?.logPushRegistration(token, "YOUR_FCM_SENDER_ID")
    }

    private fun createNotificationChannel(notificationId: String, name: String) {
        // NotificationChannel exists only from API 26 (O); below that, no channel is created and
        // the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                notificationId, name,
                NotificationManager.IMPORTANCE_LOW
            )
            // Shows the full notification content on the lock screen.
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Register the channel with the system.
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The warning is suppressed because the single caller always passes the same channel id.
     */
    @Suppress("SameParameterValue")
    private fun buildNotification(channelId: String, episodeUuid: String?, title: String?, message: String?, imageUrl: String?) {
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_luminary_lock)
            .setContentTitle(title)
            .setContentText(message)
        // BigTextStyle lets a long body expand. FLAG_UPDATE_CURRENT replaces the extras of an
        // existing tap intent with the same request code, so a tap opens the newest episode uuid.
        builder
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(message))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    NEW_EPISODE_NOTIFICATION_ID,
                    viewIntent(episodeUuid),
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setDeleteIntent(
                PendingIntent.getBroadcast(
                    this,
                    NEW_EPISODE_NOTIFICATION_ID,
                    deleteIntent(episodeUuid), 0
                )
            )
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        if (imageUrl != null) {
            // Posting happens inside the load callback, so this notification appears only once the
            // callback delivers the bitmap to use as the large icon.
            ImageUtils.loadLargeNotificationIcon(this, imageUrl) { bitmap ->
                NotificationManagerCompat.from(this)
                    .notify(
                        NEW_EPISODE_NOTIFICATION_ID,
                        builder.setLargeIcon(
                            bitmap
                        ).build()
                    )
            }
        } else {
            // Without an image URL, the notification is posted immediately with no large icon.
            NotificationManagerCompat.from(this).notify(NEW_EPISODE_NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * newNotification = true lets MainActivity tell that it was opened from this notification.
     */
    private fun viewIntent(episodeUuid: String?) = MainActivity.newIntent(this, episodeUUID = episodeUuid, newNotification = true)

    /**
     * The receiver gets the notification id and the episode uuid as extras.
     */
    private fun deleteIntent(episodeUuid: String?) =
        NotificationDismissReceiver.newIntent(this, NEW_EPISODE_NOTIFICATION_ID, episodeUuid)
}
