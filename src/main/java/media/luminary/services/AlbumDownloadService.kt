/*
 * Runs ExoPlayer album downloads as a foreground Android service. The service hands the base class
 * the injected album download manager. While downloads are active, it builds a progress
 * notification that shows how many are running.
 */
package media.luminary.services

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import media.luminary.core.R
import media.luminary.datastore.downloads.album.AlbumDownloadManager
import javax.inject.Inject

/**
 * The arguments are the notification id, a 100 ms notification refresh interval, the channel id,
 * and the channel name and description strings used to create the channel.
 */
class AlbumDownloadService : DownloadService(
    ALBUM_DOWNLOAD_NOTIFICATION_ID,
    100L,
    CHANNEL_ID,
    R.string.download_notification_channel,
    R.string.download_notification_channel_description
), HasAndroidInjector {
    companion object {
        const val ALBUM_DOWNLOAD_NOTIFICATION_ID = 1
        const val CHANNEL_ID = "media.luminary.ALBUM_DOWNLOAD_CHANNEL"
    }

    @Inject
    lateinit var albumDownloadManager: AlbumDownloadManager

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The helper is built lazily so that it is created on first use, once the service is attached
     * to its context.
     */
    private val notificationHelper by lazy {
        DownloadNotificationHelper(
            this,
            CHANNEL_ID
        )
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        // Injection must come before super.onCreate, because DownloadService's onCreate asks
        // getDownloadManager for the manager, which reads the lateinit field.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun getDownloadManager(): DownloadManager = albumDownloadManager.downloadManager

    /**
     * With no downloads the message is blank. Otherwise the plural resource is chosen by count, so
     * three downloads select the form for three with 3 filled in.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return notificationHelper.buildProgressNotification(
            this,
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
        super.onDownloadChanged(download)
    }

    override fun onDownloadRemoved(download: Download) {
        super.onDownloadRemoved(download)
    }

    /**
     * No Scheduler is supplied, so the base service has none to restart downloads with when their
     * requirements change.
     */
    override fun getScheduler(): Scheduler? = null

}
