/*
 * Mirrors the ExoPlayer download index into in-memory lists and Rx subjects that other code can
 * observe or query. Every change or removal reported by the DownloadManager listener calls
 * refreshDownloadsTable. That starts a timer which re-reads completed, downloading, queued and
 * restarting downloads. Each read replaces exoPlayerTable, derives a completed-only list, and
 * pushes both lists into their subjects. The timer disposes itself once no entry is Ongoing, so
 * polling only runs while a download is in progress.
 */
package media.luminary.datastore.downloads

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.services.MyDownload

@Singleton
class DownloadsDao @Inject constructor(
    internal val downloadManager: Provider<DownloadManager>,
    private val mediaStore: MediaStore
) {

    companion object {
        /**
         * Poll period in milliseconds between index reads while a download is ongoing.
         */
        const val DOWNLOADING_REFRESH_RATE = 1000L
    }

    /**
     * Only one poll subscription is kept: refreshDownloadsTable disposes the previous one before
     * starting another, and shouldContinueObserving ends it when nothing is ongoing.
     */
    private var refreshTimerDisposable: Disposable? = null

    /**
     * Latest index snapshot, newest updatedDate first.
     */
    private var exoPlayerTable: List<MyDownload> = emptyList()

    /**
     * Completed subset of exoPlayerTable, in the same newest-first order.
     */
    private var downloadsUuidList: List<MyDownload> = emptyList()

    private val downloadUuidSubject: BehaviorSubject<List<MyDownload>> = BehaviorSubject.createDefault(emptyList())

    internal val exoPlayerFullDownloadListSubject: BehaviorSubject<List<MyDownload>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * PublishSubject, so a subscriber only receives completions that happen after it subscribes.
     */
    private val newDownloadBehaviorSubject = PublishSubject.create<MyDownload>()

    init {

        downloadManager.get().addListener(object : DownloadManager.Listener {

            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                refreshDownloadsTable()

                // Only completed downloads are forwarded here; every other state change just
                // triggers the table refresh above.
                if (download != null && download.state == Download.STATE_COMPLETED) {
                    newDownloadBehaviorSubject.onNext(download.toMyDownload())
                }

            }

            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
                refreshDownloadsTable()
            }
        })

        // Reads the index once at construction so the subjects hold real data before any change
        // event arrives.
        refreshDownloadsTable()
    }

    private fun setExoPlayerTable(value: List<MyDownload>) {
        exoPlayerTable = value.sortedByDescending { it.updatedDate }
        setDownloadsUuidList(
            exoPlayerTable.mapNotNull {
                when (it) {
                    is MyDownload.Complete -> it
                    else -> null
                }
            }.sortedByDescending { it.updatedDate }
        )

        // The completed list is published before the full list, so its observers are updated
        // first.
        exoPlayerFullDownloadListSubject.onNext(exoPlayerTable)
    }

    private fun setDownloadsUuidList(value: List<MyDownload>) {
        downloadsUuidList = value
        downloadUuidSubject.onNext(downloadsUuidList)
    }

    /**
     * Emits the matching entry, or a NotRequested placeholder stamped with the current time. For
     * example, with a table of [Complete(a), Ongoing(b)] and uuid c, it emits NotRequested(c,
     * now).
     */
    fun observeDownloadStateForEpisode(episodeUuid: String): Observable<MyDownload> =
        exoPlayerFullDownloadListSubject.hide()
            .map { exoPlayerTable ->
                val listOfValidIds = exoPlayerTable.filter { it.id.id == episodeUuid }

                listOfValidIds.firstOrNull()
                    ?: MyDownload.NotRequested(MediaId(episodeUuid), System.currentTimeMillis())
            }
            .distinctUntilChanged()

    fun observeDownloadsList(): Observable<List<MyDownload>> =
        exoPlayerFullDownloadListSubject
            .distinctUntilChanged()

    fun refreshDownloadsTable() {

        refreshTimerDisposable?.dispose()

        // With a zero initial delay, the first read happens immediately and then repeats every
        // 1000 ms on the single scheduler. Reads therefore never overlap one another.
        refreshTimerDisposable = Observable.interval(
            0,
            DOWNLOADING_REFRESH_RATE,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.single())
            .flatMapCompletable {
                shouldContinueObserving()
            }.subscribe()
    }

    private fun shouldContinueObserving(): Completable =
        refreshDownloads()
            .andThen(
                Completable.fromAction {
                    // Checked after each read. If the table is [Complete(a)], polling stops. If it
                    // is [Ongoing(b)], polling continues until b leaves that state.
                    if (exoPlayerTable.none { it is MyDownload.Ongoing }) {
                        refreshTimerDisposable?.dispose()
                    }
                }
            )

    fun getAllMyDownloads(): List<MyDownload> =
        downloadManager.get().downloadIndex.let { downloadIndex ->
            downloadIndex.getAllMyDownloads()
        }

    fun offlineItems(): Observable<List<MediaItem>> = mediaStore.offlineItems()

    fun getDownloadStateForEpisode(uuid: String): MyDownload =
        downloadManager.get().downloadIndex.getDownload(uuid)?.toMyDownload()
            ?: MyDownload.NotRequested(MediaId(uuid), System.currentTimeMillis())

    /**
     * Empties the completed list at once, before the manager removes anything. The listener's
     * later refresh then republishes both lists from the index.
     */
    fun removeAllDownloads() : Completable = Completable.fromAction {
        setDownloadsUuidList(emptyList())

        downloadManager.get().removeAllDownloads()
    }

    /**
     * The cursor is closed by use. On an empty index, moveToFirst returns false, so empty lists
     * are published.
     */
    private fun refreshDownloads(): Completable = Completable.fromAction {
        downloadManager.get().downloadIndex.getDownloads(
            Download.STATE_COMPLETED,
            Download.STATE_DOWNLOADING,
            Download.STATE_QUEUED,
            Download.STATE_RESTARTING).use { cursor ->
            val downloads = mutableListOf<MyDownload>()

            if (cursor.moveToFirst()) {
                do {
                    downloads.add(cursor.download.toMyDownload())
                } while (cursor.moveToNext())
            }

            setExoPlayerTable(downloads)
        }
    }

    /**
     * Succeeds only for a completed download. A missing or unfinished download completes empty,
     * and an IOException from the index becomes an error. After onSuccess, the following
     * onComplete is ignored.
     */
    fun getDownloadFromExoPlayer(uuid: String): Maybe<MyDownload> {
        return Maybe.create<MyDownload> source@{ emitter ->
            try {
                downloadManager.get().downloadIndex.getDownload(uuid)?.let { download ->
                    if (download.state == Download.STATE_COMPLETED) {
                        emitter.onSuccess(download.toMyDownload())
                    }

                }

                emitter.onComplete()
            } catch (e: IOException) {
                emitter.onError(e)

            }
        }.subscribeOn(Schedulers.io())
    }

    fun observeIsEpisodeDownloaded(episodeUuid: String): Observable<Boolean> =
        downloadUuidSubject
            .map { downloadsUuidList->
                downloadsUuidList.firstOrNull { it.id.id == episodeUuid }?.let {true} ?: false
            }.subscribeOn(Schedulers.io())
            .distinctUntilChanged()

    /**
     * Reads the cached completed list when the method is called, not when the Single is
     * subscribed.
     */
    fun isEpisodeDownloaded(episodeUuid: String): Single<Boolean> = Single.just(
        downloadsUuidList.firstOrNull { it.id.id == episodeUuid }?.let {true}
            ?: false
    )

    fun observeDownloadedEpisodeUuidList(): Observable<List<MyDownload>> =
        downloadUuidSubject
            .hide()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()

    /**
     * Reads the index on a coroutine on the IO dispatcher and delivers the result through the
     * emitter.
     */
    fun getCurrentExoPlayerDownloads() : Single<List<MyDownload>> = Single.create { emitter ->
        GlobalScope.launch(Dispatchers.IO) {
            emitter.onSuccess(getAllMyDownloads())
        }
    }

    fun observeNewDownload() : Observable<MyDownload> = newDownloadBehaviorSubject.hide()
}
