/*
 * Runs media downloads as an ExoPlayer download service whose dependencies Dagger injects, keeping
 * a progress notification in the foreground while downloads run. Each failed or completed download
 * posts its own notification, with an id taken from a counter shared through the companion object.
 * A listener attached in onCreate writes every download change or removal into the MediaStore on
 * one worker thread. onCreate must inject before calling super, and onDestroy cancels pending work
 * before shutting that thread down.
 */
package media.luminary.services

import android.app.Notification
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService as ExoDownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import media.luminary.MediaId
import media.luminary.MediaStore
import media.luminary.core.R
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import timber.log.Timber

/**
 * The base constructor gets the foreground notification id, a 100 ms progress update interval, the
 * channel id and the channel name and description resources.
 */
class DownloadService : ExoDownloadService(
    DOWNLOAD_NOTIFICATION_ID,
    100L,
    CHANNEL_ID,
    R.string.download_notification_channel,
    R.string.download_notification_channel_description
), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var downloadDataManager: Provider<DownloadManager>

    @Inject
    lateinit var mediaStore: MediaStore

    @Inject
    lateinit var downloadsDataRepository: DownloadsDataRepository

    @Inject
    lateinit var episodeDataRepository: EpisodeDataRepository

    @Inject
    lateinit var operationalMetricLogger: IOperationalMetricLogger

    internal val notificationHelper: DownloadNotificationHelper by lazy {
        DownloadNotificationHelper(this, CHANNEL_ID)
    }

    init {
        // Per-download notifications start one above the foreground id (45617, 45618, ...) so they
        // never replace the progress notification. Each new instance resets the shared counter to
        // this value.
        nextNotificationId = DOWNLOAD_NOTIFICATION_ID + 1
    }

    /**
     * Cancelled in onDestroy, which also cancels any pending notification or marking coroutine
     * started from it.
     */
    protected val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * One thread runs every markDownloaded call in launch order, so a later state for an episode
     * cannot be overtaken by an earlier one.
     */
    private val markDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Locks on the companion because IO coroutines and Rx callbacks can call this at the same
     * time. The postfix increment returns the current id and then advances it.
     */
    private fun takeNotificationId(): Int = synchronized(Companion) { nextNotificationId++ }

    /**
     * A [DownloadManager.Listener] to forward download events to the [mediaStore].
     */
    private val listener by lazy { downloader(mediaStore) }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onCreate() {
        // Must come before super.onCreate, because the base class fetches the manager through
        // getDownloadManager, which reads the injected provider.
        AndroidInjection.inject(this)
        super.onCreate()

        // The first access builds the lazy listener here, after injection has set mediaStore.
        // onDestroy removes this same instance.
        downloadManager.addListener(listener)
        Timber.d("DownloadService:: onCreate")
    }

    override fun onDestroy() {
        Timber.d("DownloadService: onDestroy")
        super.onDestroy()
        scope.cancel()
        // Removed before markDispatcher is closed, so no new marking work targets a closed
        // dispatcher.
        downloadManager.removeListener(listener)
        markDispatcher.close()
    }

    override fun getDownloadManager(): DownloadManager {
        // The listener is added and removed through this method, so both calls need the same
        // manager from the provider.
        return downloadDataManager.get()
    }

    override fun getScheduler(): PlatformScheduler {
        // Job id 1 identifies the platform job that ExoPlayer schedules to restart the service
        // when download requirements are met.
        return PlatformScheduler(this, JOB_ID)
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return notificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_luminary_lock,
            null,
            if (downloads.isEmpty()) "" else {
                resources.getQuantityString(
                    R.plurals.exo_download_downloading_description,
                    downloads.size,
                    downloads.size
                )
            },
            downloads
        )
    }

    override fun onDownloadChanged(download: Download) {
        // Runs on the IO scope. States other than failed and completed are only logged at the end.
        scope.launch {
            if (download.state == Download.STATE_FAILED) {
                val notification =
                    notificationHelper.buildDownloadFailedNotification(
                        this@DownloadService,
                        R.drawable.ic_luminary_lock, null,
                        getString(R.string.exo_download_failed_description)
                    )
                // The failure metric carries the same text the user sees.
                operationalMetricLogger.log(OperationalMetric.DownloadFailure(getString(R.string.exo_download_failed_description)))
                NotificationUtil.setNotification(
                    this@DownloadService,
                    takeNotificationId(),
                    notification
                )
            }
            else if (download.state == Download.STATE_COMPLETED) {
                val uuid = download.request.id
                // The download request id doubles as the episode id. The success metric and
                // notification happen only if the episode loads; an error is just logged.
                episodeDataRepository.getEpisodeFromCacheFirst(uuid,true).subscribe({
                    operationalMetricLogger.log(OperationalMetric.DownloadSuccess)

                    val notification =
                        notificationHelper.buildDownloadCompletedNotification(
                            this@DownloadService,
                            R.drawable.ic_luminary_lock, null,
                            getString(
                                R.string.exo_download_completed_description,
                                it.title,
                                it.showTitle
                            )
                        )
                    NotificationUtil.setNotification(
                        this@DownloadService,
                        takeNotificationId(),
                        notification
                    )
                }, { throwable ->
                    Timber.e(throwable, "Error creating notification for downloaded episode")
                })
            }

            Timber.d(
                "DownloadService:: onDownloadChanged State: ${download.state}, " +
                        "Uuid: ${download.request.id}, StopReason ${download.stopReason}, " +
                        "FailureReason: ${download.failureReason}"
            )
        }
    }

    /**
     * Creates a listener that marks episodes as downloaded or not in the given [MediaStore].
     */
    fun downloader(mediaStore: MediaStore) : DownloadManager.Listener {
        return object: DownloadManager.Listener {

            override fun onDownloadChanged(
                downloadManager: DownloadManager,
                download: Download,
                finalException: Exception?
            ) {
                // Changes and removals both go through the same marking path, so a removed
                // download is marked downloaded only if its state is still completed.
                super.onDownloadChanged(downloadManager, download, finalException)
                unsafeMarkEpisode(download)
            }

            override fun onDownloadRemoved(
                downloadManager: DownloadManager,
                download: Download
            ) {
                super.onDownloadRemoved(downloadManager, download)
                unsafeMarkEpisode(download)
            }

            fun unsafeMarkEpisode(download: Download) {
                // Only STATE_COMPLETED gives true. Queued, downloading, stopped, failed and
                // removing all write false.
                val isDownloaded = download.state == Download.STATE_COMPLETED
                val id = download.request.id
                val mediaId = MediaId(id)
                // Runs in scope, so cancellation in onDestroy drops any write that has not
                // started.
                scope.launch(markDispatcher) {
                    mediaStore.markDownloaded(mediaId, isDownloaded)
                }
            }
        }
    }

    companion object {
        private const val JOB_ID = 1
        /**
         * Also passed to the base constructor as the foreground notification id.
         */
        const val DOWNLOAD_NOTIFICATION_ID = 45616
        const val CHANNEL_ID = "media.luminary.CHANNEL_ID2"

        /**
         * Next id to use for an ExoPlayer download notification.
         */
        @JvmField
        internal var nextNotificationId: Int = DOWNLOAD_NOTIFICATION_ID
    }
}
