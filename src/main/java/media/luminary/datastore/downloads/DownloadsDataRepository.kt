/*
 * Wraps the downloads DAO and a lazily obtained download manager in RxJava streams for the rest of
 * the app. Most queries and observers go straight to the DAO, and some are moved onto the IO
 * scheduler. Episode details for downloads come from the episode repository.
 * fetchNonCachedEpisodes reads the current download list once, drops downloads whose episode is
 * already cached and asks the episode repository for the rest. While it runs, a private flag
 * mirrored into a BehaviorSubject tells observers that a fetch is in progress.
 */
package media.luminary.datastore.downloads

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.client.model.FullEpisode
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.exception.UnableToDownloadEpisodeException
import media.luminary.services.MyDownload
import media.luminary.utils.LuminaryErrorMessenger

import timber.log.Timber

@Singleton
class DownloadsDataRepository @Inject constructor(
    private val downloadsDao: DownloadsDao,
    private val downloadDataManager: Lazy<DownloadDataManager>,
    private val episodeDataRepository: EpisodeDataRepository,
    private val errorMessenger: LuminaryErrorMessenger,
    @Named("isConnected") private val isConnected: Provider<Boolean>
) {
    /**
     * Changes made through the setter are pushed to the subject, but the false initializer sets
     * the backing field directly and emits nothing.
     */
    private var fetchingDownloadedEpisodes = false
        set(value) {
            field = value
            fetchingDownloadedEpisodesSubject.onNext(value)
        }

    /**
     * The subject starts empty, so a subscriber gets nothing until the flag is first set, and
     * after that it gets the latest value on subscribe. hide() keeps callers from pushing values
     * into it.
     */
    fun observeFetchingDownloadedEpisodes(): Observable<Boolean> = fetchingDownloadedEpisodesSubject.hide()

    private val fetchingDownloadedEpisodesSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun observeNewDownload() = downloadsDao.observeNewDownload()

    fun observeIsEpisodeDownloaded(episodeUuid: String) =
        downloadsDao
            .observeIsEpisodeDownloaded(episodeUuid)
            .subscribeOn(Schedulers.io())

    fun observeEpisodeDownloadState(episodeUuid: String) =
        downloadsDao.observeDownloadStateForEpisode(episodeUuid)

    fun isEpisodeDownloaded(episodeUuid: String, mediaItem: MediaItem?) =
        downloadsDao.isEpisodeDownloaded(episodeUuid).subscribeOn(Schedulers.io())

    fun getDownloadFromExoplayer(uuid: String) = downloadsDao.getDownloadFromExoPlayer(uuid)

    /**
     * switchMap drops the previous episode stream each time the download list changes, so only
     * episodes for the newest list are emitted.
     */
    fun observeDownloadedEpisodesCache(): Observable<List<FullEpisode>> {
        return downloadsDao.observeDownloadedEpisodeUuidList()
                .switchMap { downloadedEpisodes ->
                    episodeDataRepository.observeDownloadedEpisodes(downloadedEpisodes)
                }
    }

    fun getAllOfflineItems(): Observable<List<MediaItem>> {
        return downloadsDao.offlineItems()
                .subscribeOn(Schedulers.io())
                .doOnError { Timber.e(it) }
    }

    fun fetchNonCachedEpisodes(): Completable {
        // Connectivity is read when this method is called, not when the result is subscribed. When
        // offline, it returns a Completable that finishes without touching the DAO or the flag.
        if (!isConnected.get()) return Completable.complete()
        // The flag goes true when the returned Completable is subscribed. The completion, error
        // and dispose branches below set it back to false.
        // firstOrError takes one snapshot of the download list instead of following later changes.
        // It errors if the stream completes without emitting.
        return downloadsDao.observeDownloadedEpisodeUuidList()
                .firstOrError()
                .flatMap { downloadedEpisodes ->
                    filterNonCachedEpisodes(downloadedEpisodes)
                }
                .flatMap {
                    episodeDataRepository.getFullEpisodesForDownloads(it, true)
                }
                .flatMapCompletable {
                    // Reached once the episodes are fetched. The fetched list itself is discarded
                    // here.
                    fetchingDownloadedEpisodes = false
                    Timber.d("DownloadService: fetchNonCachedEpisodes completed")
                    Completable.complete()
                }
                .doOnError {
                    // doOnError does not swallow the error, so it still reaches the subscriber
                    // after the flag is cleared.
                    fetchingDownloadedEpisodes = false
                    Timber.e(it, "DownloadService: Error fetchNonCachedEpisodes")
                }
                .doOnSubscribe { fetchingDownloadedEpisodes = true }
                .doOnDispose { fetchingDownloadedEpisodes = false }
    }

    // Keeps only the downloads whose episode is not in the episode cache yet.
    private fun filterNonCachedEpisodes(downloadedEpisodes: List<MyDownload>): Single<List<MyDownload>> {
        return episodeDataRepository.getEpisodeListFromCache(downloadedEpisodes.map { it.id.id })
                .map { cacheList ->
                    Timber.d("DownloadService: Fetching non Cached downloaded Episodes: cacheList: ${cacheList.size}, downloadedSize: ${downloadedEpisodes.size}")
                    // For downloads a, b and c with a cache holding only a, this returns b and c.
                    // The cache list is scanned once for each download.
                    downloadedEpisodes.filter { download ->
                        cacheList.none { episode -> episode.id == download.id.id }
                    }
                }
    }

    fun addDownload(uuid: String, foreground: Boolean = false): Completable {
        return episodeDataRepository.getEpisodeFromApi2(uuid, true)
                .flatMapCompletable { episode ->
                    Completable.fromCallable {
                        // The Completable completes as soon as the coroutine is launched.
                        // Subscribers are not told whether sendAddDownload succeeds, and its
                        // failures do not reach the doOnError below.
                        CoroutineScope(Dispatchers.IO
                                + Job())
                                .launch {
                                    downloadDataManager.get().sendAddDownload(episode.id, episode.mediaUrl, foreground)
                                }
                    }
                }
                .subscribeOn(Schedulers.io())
                .doOnError {
                    // Errors from the episode lookup are logged and sent to the error messenger,
                    // then still passed on to the subscriber.
                    Timber.e(it, "Error on addDownload")
                    errorMessenger.sendErrorMessage(UnableToDownloadEpisodeException(it))
                }
    }

    fun removeDownload(
        uuid: String,
        foreground: Boolean = false
    ): Completable {
        return Completable
            .fromCallable {
                // Runs on the IO scheduler because of subscribeOn. Dagger's Lazy creates the
                // manager on the first get() and reuses it afterwards.
                downloadDataManager.get().removeDownload(uuid, foreground)
            }
            .subscribeOn(Schedulers.io())
            .doOnError { Timber.tag("AUTODOWNLOADS").e(it, "Error while removing download $uuid") }
    }

    fun removeAllDownloads() = downloadsDao.removeAllDownloads()

    fun getCurrentExoPlayerDownloads() = downloadsDao.getCurrentExoPlayerDownloads()

    fun observeAllDownloads() = downloadsDao.observeDownloadsList()

    /**
     * Runs the same DAO query as getDownloadState.
     */
    fun getDownloadState_2thTOVM(id: String) = downloadsDao.getDownloadStateForEpisode(id)

    fun getDownloadState(uuid: String) = downloadsDao.getDownloadStateForEpisode(uuid)

    /**
     * Unlike addDownload and removeDownload, this calls the manager directly on the caller's
     * thread.
     */
    fun startDownloadService() = downloadDataManager.get().startDownloadService()

}
