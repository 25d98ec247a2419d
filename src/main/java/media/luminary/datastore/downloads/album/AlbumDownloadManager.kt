/*
 * Sets up one ExoPlayer download manager for albums and sends add, remove and start requests to
 * AlbumDownloadService. The manager is built on first access. Its downloader writes through a
 * CacheDataSource into an on-disk SimpleCache, and the injected provider, called with true,
 * supplies the upstream source. Progress and completion queries read that manager's download index
 * by the same uuid used as the request id, so the service and these queries share one index.
 */
package media.luminary.datastore.downloads.album

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import media.luminary.services.AlbumDownloadService

@Singleton
class AlbumDownloadManager @Inject constructor(
    private val context: Context,
    @param:Named("DatasourceDownloads") private val dataSourceProviderMethod: (shouldUseCache: Boolean) -> DataSource.Factory
) {
    /**
     * Lazy, so the database, the cache and the manager are created only on first use. getCache is
     * called only here, so each instance opens at most one SimpleCache on the content folder.
     */
    val downloadManager: DownloadManager by lazy {
        val downloadIndex = DefaultDownloadIndex(ExoDatabaseProvider(context))
        DownloadManager(
            context,
            downloadIndex,
            DefaultDownloaderFactory(
                CacheDataSource.Factory()
                    .setCache(getCache(context))
                    .setUpstreamDataSourceFactory(dataSourceProviderMethod(true))
            )
        ).apply { maxParallelDownloads = 1 } // One download at a time
    }

    /**
     * Null when the index has no entry for this uuid; otherwise the stored percentage from that
     * entry.
     */
    fun getDownloadPercent(uuid: String): Float? =
        downloadManager.downloadIndex.getDownload(uuid)?.percentDownloaded

    /**
     * False both when no entry exists and when the entry is in any state other than completed,
     * such as queued, downloading or failed.
     */
    fun isItemDownloaded(uuid: String) =
        downloadManager.downloadIndex.getDownload(uuid)?.state == Download.STATE_COMPLETED

    private fun getCache(context: Context): Cache {
        // Album content sits in the "albums" subfolder of the chosen download directory.
        val downloadContentDirectory = File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY)
        // NoOpCacheEvictor never evicts, so downloaded data stays until a removal request deletes
        // it.
        return SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), ExoDatabaseProvider(context))
    }

    private fun getDownloadDirectory(context: Context): File {
        // getExternalFilesDir can return null when shared storage is unavailable, and then the
        // app's internal files directory is used.
        return context.getExternalFilesDir(null) ?: context.filesDir
    }

    fun sendAddDownloadAlbum(uuid: String, mediaUrl: String) {
        // The uuid becomes the request id, which sendRemoveDownload and the index lookups rely on;
        // false asks for a plain, non-foreground service start.
        DownloadService.sendAddDownload(
            context,
            AlbumDownloadService::class.java,
            DownloadRequest.Builder(uuid, mediaUrl.toUriOrEmpty()).build(),
            false
        )
    }

    /**
     * Starts the download service. If a plain start throws an IllegalStateException,
     * the service is started in the foreground instead.
     */
    fun startDownloadService() {
        try {
            DownloadService.start(context, AlbumDownloadService::class.java)
        } catch (illegalState: IllegalStateException) {
            DownloadService.startForeground(context, AlbumDownloadService::class.java)
        }
    }

    fun sendRemoveDownload(uuid: String) {
        // Removes by the same uuid given to sendAddDownloadAlbum; true asks for a foreground start
        // of the service.
        DownloadService.sendRemoveDownload(
            context,
            AlbumDownloadService::class.java,
            uuid,
            true
        )
    }

    /**
     * A null receiver maps to Uri.EMPTY; any non-null string is parsed as given, without
     * validation.
     */
    private fun String?.toUriOrEmpty(): Uri =
        this?.let { Uri.parse(it) } ?: Uri.EMPTY

    companion object {
        private const val DOWNLOAD_CONTENT_DIRECTORY = "albums"
    }
}
