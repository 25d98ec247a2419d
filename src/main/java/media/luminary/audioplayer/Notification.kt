/*
 * Keeps a media browser service in the foreground only while its playback notification is ongoing,
 * by returning a listener for player notification events. The first ongoing notification starts
 * PlayerService, promotes it to the foreground, acquires a partial wake lock and a
 * high-performance Wi-Fi lock, and registers a receiver that pauses playback when audio becomes
 * noisy. A later non-ongoing notification schedules unregister ten minutes out, and any new post
 * cancels that pending teardown. isForegroundService is the shared flag that keeps acquire and
 * release paired. The listener reads sessionToken when it is built, so the service must set its
 * session token first.
 */
package media.luminary.audioplayer

import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.PowerManager
import android.support.v4.media.session.MediaControllerCompat

import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.media.MediaBrowserServiceCompat

import com.google.android.exoplayer2.ui.PlayerNotificationManager

import media.luminary.audioplayer.services.PlayerService

private const val WAKE_LOCK_TAG = "musicservice:wakelock"
private const val WIFI_LOCK_TAG = "musicservice:wifilock"

fun MediaBrowserServiceCompat.createNotificationListener() =
    object : PlayerNotificationManager.NotificationListener {

        // True while the locks, the receiver and the foreground state are held; the posted and
        // cancelled callbacks check it so that each acquire is matched by exactly one release.
        var isForegroundService = false
        // 600000 ms is ten minutes, the grace period before a paused, non-ongoing notification
        // tears down the foreground resources.
        private val TEN_MINUTES = 600000L
        // Handler() binds to the looper of the thread that creates the listener, so that thread
        // must have one.
        private val handler = Handler()
        private val delayedRunnable = object : Runnable {
            override fun run() {
                unregister()
            }
        }

        private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // The non-null assertion throws if the service has no session token when the listener is
        // created.
        private val controller = MediaControllerCompat(baseContext, sessionToken!!)
        private val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                    // Pauses through the session's transport controls, for example when headphones
                    // are unplugged, so the session and player stay in sync.
                    controller.transportControls.pause()
                }
            }
        }

        val wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            WAKE_LOCK_TAG
        )

        val wifiLock =
            (applicationContext.getSystemService(Service.WIFI_SERVICE) as WifiManager).createWifiLock(
                WifiManager.WIFI_MODE_FULL_HIGH_PERF,
                WIFI_LOCK_TAG
            )

        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            super.onNotificationCancelled(notificationId, dismissedByUser)

            // unregister releases the locks and unregisters the receiver, so it is only called
            // while they are held; releasing a lock or receiver that was never acquired would
            // throw.
            if (isForegroundService) {
                unregister()
            }

            // The service is stopped whether or not it was in the foreground.
            stopSelf()
        }

        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            super.onNotificationPosted(notificationId, notification, ongoing)

            // Every post cancels a pending ten-minute teardown, so resuming within the window
            // keeps the locks and the foreground state.
            handler.removeCallbacks(delayedRunnable)
            // Only the first ongoing notification promotes the service; later ongoing posts find
            // the flag already set and do nothing more.
            if (ongoing && !isForegroundService) {
                isForegroundService = true

                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(applicationContext, PlayerService::class.java)
                )

                startForeground(notificationId, notification)
                wakeLock.acquire()
                wifiLock.acquire()
                registerReceiver(
                    receiver,
                    noisyIntentFilter
                )
            } else if (!ongoing && isForegroundService) {
                // Playback has stopped being ongoing, so the foreground resources are kept for
                // TEN_MINUTES before delayedRunnable calls unregister.
                HandlerCompat.postDelayed(
                    handler,
                    delayedRunnable,
                    null,
                    TEN_MINUTES
                )
            }
        }

        // Reverses everything the ongoing branch acquired and clears any pending delayed call.
        // stopForeground(false) leaves the notification on screen.
        fun unregister() {
            handler.removeCallbacks(delayedRunnable)
            isForegroundService = false
            wakeLock.release()
            wifiLock.release()
            stopForeground(false)
            unregisterReceiver(receiver)
        }
    }
