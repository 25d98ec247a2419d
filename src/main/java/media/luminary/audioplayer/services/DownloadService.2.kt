package media.luminary.audioplayer.services

import android.app.Application
import arrow.fx.IO
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloaderConstructorHelper
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.io.IOException
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.MediaStore
import media.luminary.client.SwaggerApiClient
import media.luminary.utils.appLazy
import timber.log.Timber

/**
 * New subscribers receive the latest download list at once.
 */
internal val DownloadSubject: BehaviorSubject<List<MyDownload>> = BehaviorSubject.create()

val Application.downloadAlgebra: DownloadAlgebra by appLazy { DownloadAlgebra(this, DownloadSubject) }

val Application.databaseProvider: ExoDatabaseProvider by appLazy { ExoDatabaseProvider(this) }

private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"

/**
 * Falls back to internal storage when external files are unavailable.
 */
val Application.downloadDir: File by appLazy { getExternalFilesDir(null) ?: filesDir }

val Application.downloadCache: SimpleCache by appLazy {
    // The no-op evictor keeps downloaded content until it is removed.
    SimpleCache(File(downloadDir, DOWNLOAD_CONTENT_DIRECTORY), NoOpCacheEvictor(), databaseProvider)
}

val Application.downloadManager: DownloadManager by appLazy {
    val downloadIndex = DefaultDownloadIndex(databaseProvider)
    // Upgrade legacy action files before the DownloadManager is built, so their downloads are
    // already in the index it reads; tracked actions are imported as completed.
    upgradeActionFile(DOWNLOAD_ACTION_FILE, downloadIndex, false)
    upgradeActionFile(DOWNLOAD_TRACKER_ACTION_FILE, downloadIndex, true)
    val dataSourceFactory = dataSource(this, SwaggerApiClient.userAgent)
    val downloaderConstructorHelper = DownloaderConstructorHelper(downloadCache, dataSourceFactory)
    val downloadManager = DownloadManager(this, downloadIndex, DefaultDownloaderFactory(downloaderConstructorHelper))
    // Downloads proceed only on an unmetered network.
    downloadManager.requirements = Requirements(Requirements.NETWORK_UNMETERED)
    downloadManager
}

private const val DOWNLOAD_ACTION_FILE = "actions"
private const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"


internal fun Application.upgradeActionFile(fileName: String, downloadIndex: DefaultDownloadIndex, addNewDownloadsAsCompleted: Boolean) {
    try {
        // An IOException is only logged, so the manager is still built without that file's
        // downloads.
        ActionFileUpgradeUtil.upgradeAndDelete(File(downloadDir, fileName), null, downloadIndex, true, addNewDownloadsAsCompleted)
    } catch (e: IOException) {
        Timber.e("Failed to upgrade action file: $fileName. ${e}")
    }
}

internal fun DownloadIndex.getAllMyDownloads(): List<MyDownload> {
    downloads.use { cursor ->
        val episodes = mutableListOf<MyDownload>()
        // Reuses the current position if the cursor is already at its first row; an empty cursor
        // gives an empty list.
        if (cursor.isFirst || cursor.moveToFirst()) {
            do {
                episodes += cursor.download.toMyDownload()
            } while (cursor.moveToNext())
        }
        return episodes
    }
}

/**
 * Stopped and restarting downloads count as ongoing; removing and any unknown state count as
 * removed.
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
        // A removed download is not in the completed state, so removal marks the episode as not
        // downloaded.
        val didComplete = download.state == Download.STATE_COMPLETED
        val mediaId = MediaId(download.request.id)
        // Runs on the IO context and the result is ignored.
        IO(dispatchers.IOContext) { mediaStore.markDownloaded(mediaId, didComplete) }
            .unsafeRunAsync { }
    }
}
