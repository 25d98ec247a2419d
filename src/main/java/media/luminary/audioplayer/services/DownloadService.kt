package media.luminary.audioplayer.services

import android.app.Notification
import arrow.fx.IO
import arrow.fx.extensions.fx
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.audioplayer.R
import media.luminary.getApp
import media.luminary.getMediaStore

class DownloadService : com.google.android.exoplayer2.offline.DownloadService(
    45616, // foreground notification id
    100L, // foreground notification update interval in ms
    "media.luminary.CHANNEL_ID2",
    R.string.download_notification_channel,
    R.string.download_notification_channel_description
) {
    init {
        // Completion/failure notifications start right after the foreground notification id
        nextNotificationId = 45617
    }

    companion object {
        private const val JOB_ID = 1
        /**
         * Shared by all instances and reset to 45617 by every new service, so ids count up from
         * there again after a restart. Each id is used once, so a later completion or failure
         * notification does not replace an earlier one.
         */
        var nextNotificationId = 45616
    }

    internal val notificationHelper by lazy {
        DownloadNotificationHelper(this, "media.luminary.CHANNEL_ID2")
    }

    private val listener by lazy {
        downloader(
            getApp().getMediaStore(), Dispatchers()
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Removed again in onDestroy, so a destroyed service stops receiving events.
        downloadManager.addListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadManager.removeListener(listener)
    }

    override fun getDownloadManager(): DownloadManager = application.getDownloadManager()

    override fun getScheduler(): PlatformScheduler {
        return PlatformScheduler(this, JOB_ID)
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return notificationHelper.buildProgressNotification(
            R.drawable.ic_luminary_lock,
            null,
            if (downloads.isEmpty()) "" else resources.getQuantityString(
                R.plurals.exo_download_downloading_description,
                downloads.size,
                downloads.size
            ),
            downloads
        )
    }

    override fun onDownloadChanged(download: Download) {
        // Runs asynchronously, so this callback returns before the lookup or notification happens.
        IO.fx {
            // The request id is the media id, and the item's title and podcast fill the completed
            // text.
            val item = !effect { getApp().getMediaStore().mediaItemWithId(MediaId(download.request.id)) }

            val notification: Notification? = when (download.state) {
                Download.STATE_COMPLETED -> {
                    !effect {
                        notificationHelper.buildDownloadCompletedNotification(
                            R.drawable.ic_luminary_lock,
                            null,
                            getString(
                                R.string.exo_download_completed_description,
                                item.title,
                                item.podcast
                            )
                        )
                    }
                }
                Download.STATE_FAILED -> {
                    !effect {
                        notificationHelper.buildDownloadFailedNotification(
                            R.drawable.ic_luminary_lock,
                            null,
                            getString(R.string.exo_download_failed_description)
                        )
                    }
                }
                else -> null
            }

            // Only completed or failed downloads post a notification. Other states leave the
            // counter unchanged, so ids stay consecutive.
            !effect {
                notification?.let {
                    NotificationUtil.setNotification(
                        this@DownloadService,
                        nextNotificationId++,
                        notification
                    )
                }
            }
            // Every change republishes the whole download list, not just the changed entry.
            !effect { DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads()) }
        }.unsafeRunAsync { }
    }

    override fun onDownloadRemoved(download: Download) {
        super.onDownloadRemoved(download)
        DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads())
    }
}
