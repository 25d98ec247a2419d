package media.luminary.audioplayer.services

import android.app.Application
import arrow.fx.IO
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import dagger.Lazy
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import media.luminary.Dispatchers
import media.luminary.MediaId
import media.luminary.MediaStore
import media.luminary.audioplayer.di.getDownloadCache
import media.luminary.client.SwaggerApiClient
import media.luminary.datastore.downloads.DownloadDataManager
import media.luminary.persistence.Preferences
import media.luminary.services.MyDownload
import media.luminary.utils.appLazy

/**
 * Replays the latest download list to each new subscriber, so late observers get the current state
 * at once.
 */
internal val DownloadSubject = BehaviorSubject.create<List<MyDownload>>()

val Application.downloadAlgebra: DownloadAlgebra by appLazy { DownloadAlgebra(this, DownloadSubject) }

/**
 * External app storage can be unavailable (getExternalFilesDir returns null), so internal storage
 * is the fallback.
 */
val Application.downloadDataManager: DownloadDataManager by appLazy {
    DownloadDataManager(
        this@appLazy,
        Lazy { getDownloadCache() },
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

    // With the cache, already downloaded data is read from the download cache before the network
    // is used.
    return when (useCache) {
        true -> CacheDataSourceFactory(getDownloadCache(), dataFactory)
        else -> dataFactory
    }
}

/**
 * Returns a [DownloadManager.Listener] that saves the download state of an episode to the media store.
 */
internal fun downloader(mediaStore: MediaStore, dispatchers: Dispatchers) =
    object : DownloadManager.Listener {

        override fun onDownloadChanged(downloadManager: DownloadManager?, download: Download) {
            super.onDownloadChanged(downloadManager, download)
            unsafeMarkEpisode(download)
        }

        // A removed download is not completed, so the episode is marked as not downloaded.
        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            super.onDownloadRemoved(downloadManager, download)
            unsafeMarkEpisode(download)
        }

        fun unsafeMarkEpisode(download: Download) {
            // Any state but completed, including failed or queued, counts as not downloaded.
            val isDownloaded = download.state == STATE_COMPLETED
            val mediaId = MediaId(download.request.id)
            // The result and any error are ignored by the empty callback.
            IO(dispatchers.IOContext) { mediaStore.markDownloaded(mediaId, isDownloaded) }
                .unsafeRunAsync { }
        }
    }

val Application.downloadManager: DownloadManager by appLazy { downloadDataManager.downloadManager }

val Application.downloadDir: File by appLazy { getExternalFilesDir(null) ?: filesDir }
