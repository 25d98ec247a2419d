/*
 * Runs media downloads as an Android foreground service and keeps the rest of the app in step with
 * them. The service attaches a listener to one DownloadManager built lazily per Application. That
 * manager stores content in a SimpleCache under the download directory, keeps state in a
 * database-backed index, and runs only on unmetered networks. On each change the service may post
 * a completion or failure notification, and it publishes the full index, mapped to MyDownload,
 * through DownloadSubject. The listener separately writes completion into the media store.
 */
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
import android.app.Application
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import media.luminary.MediaStore
import media.luminary.client.SwaggerApiClient
import media.luminary.utils.appLazy
import timber.log.Timber

/**
 * The progress notification uses id 45616, refreshes every 100 ms, and shares its channel id with
 * notificationHelper.
 */
class DownloadService : com.google.android.exoplayer2.offline.DownloadService(
    45616, // foreground notification id
    100L, // foreground notification update interval in ms
    "media.luminary.CHANNEL_ID2",
    R.string.download_notification_channel,
    R.string.download_notification_channel_description
) {
    /**
     * The counter lives in the companion, so each new service instance restarts it at 45617.
     * Notifications posted later then reuse ids and replace those from an earlier instance.
     */
    init {
        // Completion/failure notifications start right after the foreground notification id
        nextNotificationId = 45617
    }

    companion object {
        private const val JOB_ID = 1
        var nextNotificationId = 45616
    }

    internal val notificationHelper by lazy {
        DownloadNotificationHelper(this, "media.luminary.CHANNEL_ID2")
    }

    /**
     * Created on first access in onCreate, and the same instance is later removed in onDestroy.
     */
    private val listener by lazy {
        downloader(
            getApp().getMediaStore(), Dispatchers()
        )
    }

    override fun onCreate() {
        super.onCreate()
        // The manager is application-scoped and outlives the service. Without removal in
        // onDestroy, each service restart would add another listener, and each change would mark
        // the episode once per listener.
        downloadManager.addListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadManager.removeListener(listener)
    }

    override fun getDownloadManager(): DownloadManager = application.downloadManager

    /**
     * JOB_ID names the platform job that restarts the service once the manager's requirements,
     * such as an unmetered network, are met.
     */
    override fun getScheduler(): PlatformScheduler {
        return PlatformScheduler(this, JOB_ID)
    }

    /**
     * With no downloads the description is empty. With 3 downloads the plural resource is picked
     * and formatted with 3.
     */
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
        IO.fx {
            // The item is looked up for every state, but only the completed branch reads its title
            // and podcast.
            val item = !effect { getApp().getMediaStore().mediaItemWithId(MediaId(download.request.id)) }

            // Only completed and failed downloads produce a notification. Queued, downloading,
            // stopped and other states give null, and nothing is posted.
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

            // The post-increment gives each notification its own id, for example 45617 and then
            // 45618, so completions and failures stack instead of replacing each other.
            !effect {
                notification?.let {
                    NotificationUtil.setNotification(
                        this@DownloadService,
                        nextNotificationId++,
                        notification
                    )
                }
            }
            // Publishes a snapshot of the whole index, not just this download, so subscribers
            // always receive the complete list.
            !effect { DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads()) }
        }.unsafeRunAsync { }
    }

    override fun onDownloadRemoved(download: Download) {
        super.onDownloadRemoved(download)
        // Republishes after removal so subscribers stop seeing the removed entry.
        DownloadSubject.onNext(downloadManager.downloadIndex.getAllMyDownloads())
    }
}

/**
 * A BehaviorSubject replays the latest list to new subscribers. It emits nothing until the first
 * change or removal.
 */
internal val DownloadSubject: BehaviorSubject<List<MyDownload>> = BehaviorSubject.create()

val Application.downloadAlgebra: DownloadAlgebra by appLazy { DownloadAlgebra(this, DownloadSubject) }

val Application.databaseProvider: ExoDatabaseProvider by appLazy { ExoDatabaseProvider(this) }

private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

val Application.downloadDir: File by appLazy { getExternalFilesDir(null) ?: filesDir }

/**
 * NoOpCacheEvictor never evicts anything, so downloaded content stays in the cache until the
 * download is removed.
 */
val Application.downloadCache: SimpleCache by appLazy {
    SimpleCache(File(downloadDir, DOWNLOAD_CONTENT_DIRECTORY), NoOpCacheEvictor(), databaseProvider)
}

val Application.downloadManager: DownloadManager by appLazy {
    // The index is created and legacy action files are merged into it before the manager is built
    // on top of it.
    val downloadIndex = DefaultDownloadIndex(databaseProvider)
    upgradeActionFile(DOWNLOAD_ACTION_FILE, downloadIndex, false)
    // Entries from the tracker file are added as completed, while entries from the plain action
    // file are added as new downloads.
    upgradeActionFile(DOWNLOAD_TRACKER_ACTION_FILE, downloadIndex, true)
    val dataSourceFactory = dataSource(this, SwaggerApiClient.userAgent)
    val downloaderConstructorHelper = DownloaderConstructorHelper(downloadCache, dataSourceFactory)
    val downloadManager = DownloadManager(this, downloadIndex, DefaultDownloaderFactory(downloaderConstructorHelper))
    // On a metered or missing network, downloads wait until an unmetered network is available.
    downloadManager.requirements = Requirements(Requirements.NETWORK_UNMETERED)
    downloadManager
}

private const val DOWNLOAD_ACTION_FILE = "actions"
private const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"


internal fun Application.upgradeActionFile(fileName: String, downloadIndex: DefaultDownloadIndex, addNewDownloadsAsCompleted: Boolean) {
    // An IOException is logged and otherwise ignored, so building the manager still continues.
    try {
        ActionFileUpgradeUtil.upgradeAndDelete(File(downloadDir, fileName), null, downloadIndex, true, addNewDownloadsAsCompleted)
    } catch (e: IOException) {
        Timber.e("Failed to upgrade action file: $fileName. ${e}")
    }
}

internal fun DownloadIndex.getAllMyDownloads(): List<MyDownload> {
    // use closes the cursor even if mapping throws. An empty index returns an empty list because
    // moveToFirst fails and the loop is skipped.
    downloads.use { cursor ->
        val episodes = mutableListOf<MyDownload>()
        if (cursor.isFirst || cursor.moveToFirst()) {
            do {
                episodes += cursor.download.toMyDownload()
            } while (cursor.moveToNext())
        }
        return episodes
    }
}

/**
 * Stopped and restarting downloads count as ongoing. Removing, and any state not listed, map to
 * Removed.
 */
internal fun Download.toMyDownload(): MyDownload =
    when (state) {
        Download.STATE_COMPLETED -> MyDownload.Complete(MediaId(request.id))
        Download.STATE_DOWNLOADING,
        Download.STATE_RESTARTING,
        Download.STATE_STOPPED,
        Download.STATE_QUEUED -> MyDownload.Ongoing(MediaId(request.id))
        Download.STATE_FAILED -> MyDownload.Failed(MediaId(request.id))
        Download.STATE_REMOVING -> MyDownload.Removed(MediaId(request.id))
        else -> MyDownload.Removed(MediaId(request.id))
    }


internal fun downloader(
    mediaStore: MediaStore,
    dispatchers: Dispatchers
) = object : DownloadManager.Listener {
    override fun onDownloadChanged(downloadManager: DownloadManager?, download: Download) {
        super.onDownloadChanged(downloadManager, download)
        unsafeMarkEpisode(download)
    }

    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        super.onDownloadRemoved(downloadManager, download)
        unsafeMarkEpisode(download)
    }

    fun unsafeMarkEpisode(download: Download) {
        // Any state other than completed, including removal, passes false. So a removed or failed
        // episode is written as not downloaded.
        val didComplete = download.state == Download.STATE_COMPLETED
        val mediaId = MediaId(download.request.id)
        // The store write runs on the IO context, and the empty callback ignores its outcome.
        IO(dispatchers.IOContext) { mediaStore.markDownloaded(mediaId, didComplete) }
            .unsafeRunAsync { }
    }
}
