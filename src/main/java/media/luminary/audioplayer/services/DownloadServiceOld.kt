/*
 * Runs the ExoPlayer download service in the foreground and keeps the rest of the app in step with
 * download progress. While downloads run, the service shows one progress notification. When a
 * download completes or fails, it posts a separate notification under a new id. Every change or
 * removal republishes the full download list through a shared BehaviorSubject. Separately, a
 * listener attached in onCreate and detached in onDestroy writes each episode's downloaded flag
 * into the media store. The download manager, data manager, algebra and download directory are
 * Application extension properties built through appLazy; the manager is taken from the data
 * manager.
 */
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
import media.luminary.app
import media.luminary.mediaStore
import android.app.Application
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import dagger.Lazy
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import media.luminary.MediaStore
import media.luminary.audioplayer.di.downloadCache
import media.luminary.client.SwaggerApiClient
import media.luminary.datastore.downloads.DownloadDataManager
import media.luminary.persistence.Preferences
import media.luminary.services.MyDownload
import media.luminary.utils.appLazy

/**
 * DownloadService takes the foreground notification id, the progress update interval in
 * milliseconds, and the channel id and its name and description strings; the channel id matches
 * the one given to notificationHelper.
 */
class DownloadServiceOld : DownloadService(
  45616,
  100,
  "media.luminary.CHANNEL_ID2",
  R.string.download_notification_channel,
  R.string.download_notification_channel_description
) {
  /**
   * Held lazily so that the same listener instance added in onCreate is the one removed in
   * onDestroy.
   */
  private val listener by lazy {
    downloader(app.mediaStore, Dispatchers())
  }

  internal val notificationHelper by lazy {
    DownloadNotificationHelper(
      this,
      "media.luminary.CHANNEL_ID2"
    )
  }

  /**
   * The counter lives in the companion object, so every new service instance resets it to 45617.
   */
  init {
    // Per-download notifications start right after the foreground notification id.
    nextNotificationId =
      45616 + 1
  }

  override fun onCreate() {
    super.onCreate()
    downloadManager.addListener(listener)
  }

  override fun onDestroy() {
    super.onDestroy()
    downloadManager.removeListener(listener)
  }

  override fun getDownloadManager(): DownloadManager =
    application.downloadManager

  /**
   * JOB_ID is the JobScheduler job id used to restart the service when its requirements are met.
   */
  override fun getScheduler() =
    PlatformScheduler(this, JOB_ID)

  /**
   * An empty list gives an empty message; three downloads give the plural form for quantity 3,
   * formatted with 3.
   */
  override fun getForegroundNotification(downloads: MutableList<Download>): Notification =
    notificationHelper.buildProgressNotification(
      this,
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

  /**
   * The media item is looked up for every state, but its title and podcast are used only in the
   * completed message.
   */
  override fun onDownloadChanged(download: Download) {
    IO.fx {
      val item = !effect { app.mediaStore.mediaItemWithId(MediaId(download.request.id)) }

      // Build notification.
      val notification = when (download.state) {
        Download.STATE_COMPLETED ->
          !effect {
            notificationHelper.buildDownloadCompletedNotification(
              this@DownloadServiceOld,
              R.drawable.ic_luminary_lock,
              null,
              getString(R.string.exo_download_completed_description, item.title, item.podcast)
            )
          }
        Download.STATE_FAILED ->
          !effect {
            notificationHelper.buildDownloadFailedNotification(
              this@DownloadServiceOld,
              R.drawable.ic_luminary_lock,
              null,
              getString(R.string.exo_download_failed_description)
            )
          }
        else -> null
      }

      // Post-increment hands out ids in order: the first finished download uses 45617, the next
      // 45618.
      !effect {
        if (notification != null) {
          NotificationUtil.setNotification(
            this@DownloadServiceOld,
            nextNotificationId++,
            notification
          )
        }
      }

      // Subscribers receive a full snapshot of all downloads after each change, not just the
      // changed one.
      !effect { DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads()) }
    }.unsafeRunAsync { }
  }

  /**
   * Unlike onDownloadChanged, this publishes synchronously on the calling thread.
   */
  override fun onDownloadRemoved(download: Download) {
    super.onDownloadRemoved(download)
    DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads())
  }

  companion object {
    private const val JOB_ID = 1
    /**
     * The initial 45616 is replaced by the init block as soon as a service is constructed.
     */
    var nextNotificationId: Int = 45616
  }
}

/**
 * A BehaviorSubject replays the latest list to new subscribers; downloadAlgebra is given this same
 * subject.
 */
internal val DownloadSubject = BehaviorSubject.create<List<MyDownload>>()

val Application.downloadAlgebra: DownloadAlgebra by appLazy { DownloadAlgebra(this, DownloadSubject) }

/**
 * Downloads go to app-specific external storage, or to internal filesDir when that returns null.
 */
val Application.downloadDataManager: DownloadDataManager by appLazy {
    DownloadDataManager(
        this@appLazy,
        Lazy { downloadCache },
        { useCache: Boolean -> getCacheDataSource(useCache) },
        getExternalFilesDir(null) ?: filesDir,
        Preferences
    )
}

internal fun Application.getCacheDataSource(useCache: Boolean): DataSource.Factory {
    val dataFactory = OkHttpDataSourceFactory(
        SwaggerApiClient.httpClient,
        SwaggerApiClient.userAgent
    )

    // With true, the OkHttp factory is wrapped so reads go through downloadCache; with false, data
    // is fetched straight through OkHttp.
    return when (useCache) {
        true -> CacheDataSourceFactory(downloadCache, dataFactory)
        else -> dataFactory
    }
}

/**
 * Returns a [DownloadManager.Listener] that saves the download state of an episode to the media store.
 */
internal fun downloader(mediaStore: MediaStore, dispatchers: Dispatchers) =
    object : DownloadManager.Listener {

        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            super.onDownloadChanged(downloadManager, download, finalException)
            unsafeMarkEpisode(download)
        }

        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            super.onDownloadRemoved(downloadManager, download)
            unsafeMarkEpisode(download)
        }

        // Any state other than completed marks the episode as not downloaded, so a removal clears
        // the flag; the write runs on the IO context.
        fun unsafeMarkEpisode(download: Download) {
            val isDownloaded = download.state == STATE_COMPLETED
            val mediaId = MediaId(download.request.id)
            IO(dispatchers.IOContext) { mediaStore.markDownloaded(mediaId, isDownloaded) }
                .unsafeRunAsync { }
        }
    }

val Application.downloadManager: DownloadManager by appLazy { downloadDataManager.downloadManager }

/**
 * Uses the same external-or-internal fallback as the directory passed to DownloadDataManager.
 */
val Application.downloadDir: File by appLazy { getExternalFilesDir(null) ?: filesDir }
