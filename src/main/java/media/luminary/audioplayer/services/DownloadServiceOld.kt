package media.luminary.audioplayer.services

import android.app.Notification
import arrow.fx.IO
import arrow.fx.extensions.fx
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.audioplayer.R
import media.luminary.datastore.downloads.getAllMyDownloads
import media.luminary.getApp
import media.luminary.getMediaStore

/**
 * Constructor arguments are the foreground notification id, its refresh interval in milliseconds,
 * and the channel id, name and description.
 */
class DownloadServiceOld : DownloadService(
  45616,
  100,
  "media.luminary.CHANNEL_ID2",
  R.string.download_notification_channel,
  R.string.download_notification_channel_description
) {
  private val listener by lazy {
    downloader(getApp(this).getMediaStore(), Dispatchers())
  }

  internal val notificationHelper by lazy {
    // The channel id must match the one given to the service constructor, or these notifications
    // post to an unregistered channel.
    DownloadNotificationHelper(
      this,
      "media.luminary.CHANNEL_ID2"
    )
  }

  init {
    // Per-download notifications start right after the foreground notification id.
    nextNotificationId =
      45616 + 1
  }

  override fun onCreate() {
    super.onCreate()
    // Removed again in onDestroy so the listener does not outlive this service.
    downloadManager.addListener(listener)
  }

  override fun onDestroy() {
    super.onDestroy()
    downloadManager.removeListener(listener)
  }

  override fun getDownloadManager(): DownloadManager =
    getDownloadManager(application)

  override fun getScheduler() =
    PlatformScheduler(this, JOB_ID)

  override fun getForegroundNotification(downloads: MutableList<Download>): Notification =
    notificationHelper.buildProgressNotification(
      R.drawable.ic_luminary_lock,
      null,
      if (downloads.isEmpty()) ""
      else resources.getQuantityString(
        R.plurals.exo_download_downloading_description,
        downloads.size,
        downloads.size
      ),
      downloads
    )

  override fun onDownloadChanged(download: Download) {
    IO.fx {
      val item = !effect { getApp(this@DownloadServiceOld).getMediaStore().mediaItemWithId(MediaId(download.request.id)) }

      // Build notification.
      val notification = when (download.state) {
        Download.STATE_COMPLETED ->
          !effect {
            notificationHelper.buildDownloadCompletedNotification(
              R.drawable.ic_luminary_lock,
              null,
              getString(R.string.exo_download_completed_description, item.title, item.podcast)
            )
          }
        Download.STATE_FAILED ->
          !effect {
            notificationHelper.buildDownloadFailedNotification(
              R.drawable.ic_luminary_lock,
              null,
              getString(R.string.exo_download_failed_description)
            )
          }
        else -> null
      }

      !effect {
        if (notification != null) {
          NotificationUtil.setNotification(
            this@DownloadServiceOld,
            nextNotificationId++,
            notification
          )
        }
      }

      // Republishes the whole download list after any state change, not just the changed download.
      !effect { DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads()) }
    }.unsafeRunAsync { }
  }

  override fun onDownloadRemoved(download: Download) {
    super.onDownloadRemoved(download)
    DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads())
  }

  companion object {
    /**
     * Job id for the platform scheduler that restarts downloads.
     */
    private const val JOB_ID = 1
    var nextNotificationId: Int = 45616
  }
}
