/*
 * Sets up the ExoPlayer download stack and sends add, remove and start commands to
 * DownloadService. Each read of downloadManager builds a new DownloadManager. That build migrates
 * two legacy action files into a DefaultDownloadIndex and fetches through a cache-backed data
 * source. It also follows the cellular-download preference to switch network requirements. The
 * send functions use ExoPlayer's DownloadService helpers, with the caller's string as the download
 * id that later identifies the download for removal.
 */
package media.luminary.datastore.downloads

import android.content.Context
import android.net.Uri
import android.os.Handler

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.ActionFileUpgradeUtil
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Lazy

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import media.luminary.persistence.Preferences
import media.luminary.services.DownloadService

import timber.log.Timber

@Singleton
class DownloadDataManager @Inject constructor(
  private val context: Context,
  private val downloadsCache: Lazy<SimpleCache>,
  @Named("DatasourceDownloads")
  private val dataSourceProviderMethod: (Boolean) -> DataSource.Factory,
  @Named("files_dir") private val downloadDir: File,
  private val preferences: Preferences
) {

  /**
   * A custom getter, so every access constructs a new index and manager, re-runs both action-file
   * migrations and adds another preference subscription.
   */
  val downloadManager get() = DownloadManager(
    context,
    DefaultDownloadIndex(ExoDatabaseProvider(context)).apply {
      // Migrate legacy action file into the download index
      upgradeActionFile(
        fileName = DOWNLOAD_ACTION_FILE,
        downloadIndex = this,
        downloadDir = downloadDir,
        addNewDownloadsAsCompleted = false
      )
      // Migrate legacy tracker action file into the download index
      upgradeActionFile(
        fileName = DOWNLOAD_TRACKER_ACTION_FILE,
        downloadIndex = this,
        downloadDir = downloadDir,
        addNewDownloadsAsCompleted = true
      )
    },
    DefaultDownloaderFactory(
      CacheDataSource.Factory()
        .setCache(downloadsCache.get())
        .setUpstreamDataSourceFactory(dataSourceProviderMethod(true))
    )
  ).apply {
    // Only one download transfers at a time; any further requests stay queued until it ends.
    maxParallelDownloads = 1

    // Each emission picks Requirements from preferences.downloadCellular: NETWORK (any connection)
    // when true, NETWORK_UNMETERED otherwise.
    preferences.observeDownloadOverCellular()
      .subscribeOn(Schedulers.io())
      .subscribe({ isEnabled ->
        val req = if (preferences.downloadCellular)
          Requirements(Requirements.NETWORK)
        else Requirements(Requirements.NETWORK_UNMETERED)

        // DownloadManager must be changed on its application looper's thread, so the new
        // requirements are posted there instead of being set on the io thread.
        Handler(applicationLooper).post { requirements = req }

      }, {
        Timber.e(it, "Error observing download over Cellular setting")
      })
  }

  /**
   * Moves a legacy action file's requests into downloadIndex and deletes the file; an IOException
   * is logged and swallowed, so building the manager carries on.
   */
  private fun upgradeActionFile(
    fileName: String,
    downloadIndex: DefaultDownloadIndex,
    downloadDir: File,
    addNewDownloadsAsCompleted: Boolean
  ) {
    try {
      // deleteOnFailure is true, so a file that cannot be read is removed rather than tried again
      // on the next build.
      ActionFileUpgradeUtil.upgradeAndDelete(
        /* legacyActionFile= */ File(downloadDir, fileName),
        /* downloadIdProvider= */ null,
        /* downloadIndex= */ downloadIndex,
        /* deleteOnFailure= */ true,
        addNewDownloadsAsCompleted
      )
    } catch (e: IOException) {
      Timber.e("Failed to upgrade action file: " + fileName + ". " + e);
    }
  }

  /**
   * Queues a download whose id is uuid and whose URI comes from toUriOrEmpty; foreground asks the
   * service to run in the foreground.
   */
  fun sendAddDownload(uuid:String, mediaUrl:String, foreground:Boolean = false){
    com.google.android.exoplayer2.offline.DownloadService.sendAddDownload(
      context,
      DownloadService::class.java,
      DownloadRequest.Builder(/* id= */ uuid, /* uri= */ mediaUrl.toUriOrEmpty()).build(),
      foreground
    )
  }

  /**
   * Removes the download whose id equals info, the same string given as uuid to sendAddDownload.
   */
  fun removeDownload(info:String, foreground:Boolean = false){
    com.google.android.exoplayer2.offline.DownloadService.sendRemoveDownload(
      context,
      DownloadService::class.java,
      /* id= */ info,
      foreground
    )
  }

  /**
   * Starts DownloadService without sending any add or remove command.
   */
  fun startDownloadService(){
    com.google.android.exoplayer2.offline.DownloadService.start(
      context,
      DownloadService::class.java
    )
  }

  /**
   * Null maps to Uri.EMPTY; any other string goes through Uri.parse.
   */
  fun String?.toUriOrEmpty(): Uri = if (this == null) Uri.EMPTY else Uri.parse(this) ?: Uri.EMPTY


  companion object{
    /**
     * Readable from anywhere but assignable only inside this class.
     */
    var DOWNLOAD_CONTENT_DIRECTORY ="downloads"
      private set
    private const val DOWNLOAD_ACTION_FILE = "actions"
    private const val DOWNLOAD_TRACKER_ACTION_FILE = "tracked_actions"
  }
}
