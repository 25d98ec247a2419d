/*
 * Fetches podcast episodes from the remote APIs and serves them from two local stores: a
 * persistence layer that emits MediaItem, and a DAO of FullEpisode records, with a local
 * repository as the last fallback. MediaItem results from the API are first written to persistence
 * and then read back, so callers get the stored form. Bookmark and played methods update local
 * state before calling the user APIs. Download lists are resolved one episode at a time and
 * ordered by each download's updatedDate. Most chains subscribe on the RxJava io scheduler; the
 * thin API wrappers near the end leave the scheduler to the caller.
 */
package media.luminary.datastore.episode

import android.net.wifi.WifiManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers.io
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao
import media.luminary.client.api.EpisodeApi
import media.luminary.client.api.EpisodeListenApi
import media.luminary.client.api.UserEpisodeApi
import media.luminary.client.model.AddEpisodeAttrs
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.Episode
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.MediaType
import media.luminary.client.model.podcastUuid
import media.luminary.client.model.publisher
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.persistence.Preferences
import media.luminary.persistence.model.validRuntime
import media.luminary.repositories.episode.local.LocalEpisodeRepository
import media.luminary.services.MyDownload
import timber.log.Timber

/**
 * One shared instance. wifiManager and wifiStrength are read only to add Wi-Fi state to the error
 * logs in getEpisodeFromApi2.
 */
@Singleton
class EpisodeDataRepository @Inject constructor(
    private val userEpisodeApi: UserEpisodeApi,
    private val episodeApi: EpisodeApi,
    private val episodeListenApi: EpisodeListenApi,
    private val episodePersistence: EpisodePersistence,
    private val episodeCacheDao: FullEpisodeCacheDao,
    private val preferences: Preferences,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    @Named("wifiStrength")
    private val wifiStrength: Provider<Int>,
    private val wifiManager: WifiManager,
    private val localEpisodeRepository: LocalEpisodeRepository
) {


    /**
     * If any step of the API path fails (fetch, progress lookup or persisting), the caller is
     * switched to the plain persistence stream instead.
     */
    fun getEpisode(episodeUuid: String): Observable<MediaItem> {
        return getEpisodeFromApi(episodeUuid)
            .onErrorResumeNext(getEpisodeFromCache(episodeUuid)).subscribeOn(io())
    }


    //uses cache if it exists, if not fetches the data from the api and caches it.
    fun getEpisodeCacheFirst(episodeUuid: String): Single<MediaItem> {
        // Only an error from the persistence stream leads to the API. If that stream completes
        // without emitting, firstOrError signals NoSuchElementException and no API call is made.
        return getEpisodeFromCache(episodeUuid)
            .onErrorResumeNext(getEpisodeFromApi(episodeUuid)).firstOrError()
            .subscribeOn(io())

    }


    private fun getEpisodeFromApi(episodeUuid: String): Observable<MediaItem> {
        // zip waits for both calls and fails if either fails. The fetched progress is replaced by
        // the last-heard elapsed value, so an elapsed of 120 becomes 120.0f before persisting.
        return Single.zip(
            episodeApi.getEpisode(episodeUuid),
            lastPositionHeardDataRepository.getLastPositionHeardForEpisode(episodeUuid),
            { episode, lastPositionHeard -> episode.copy(progress = lastPositionHeard.elapsed.toFloat()) }
        )
            .subscribeOn(io()).map { persistEpisode(it) }
            .flatMapObservable { getEpisodeFromCache(episodeUuid) }
    }

    //it receives the call to cache it in case it is for download and it is no music.
    //on error it falls back to the cache and then to the local repository.
    fun getEpisodeFromApi2(episodeUuid: String, saveToCache: Boolean = false): Single<FullEpisode> {
        // The fetched episode is written to the DAO only when saveToCache is true and its media
        // type is not MUSIC. Otherwise it is emitted untouched.
        return episodeApi.getFullEpisode(episodeUuid).flatMap {
            if (saveToCache && MediaType.fromString(it.mediaType) != MediaType.MUSIC)
                storeEpisodeInCache(it)
            else
                Single.just(it)
        }.doOnError {
            // This log runs before the fallbacks, so every API or cache-write failure is logged
            // even when a later fallback recovers.
            Timber.e(
                it,
                "Error fetching getEpisodeFromApi2: $episodeUuid, saveToCache: $saveToCache, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
            )
        }
            .onErrorResumeNext(episodeCacheDao.getEpisode(episodeUuid).toSingle())
            .onErrorResumeNext(localEpisodeRepository.getEpisode(episodeUuid))
            .subscribeOn(io()).doOnError {
                // Reached only when the API, the DAO and the local repository all failed. A DAO
                // miss counts as a failure, because toSingle turns an empty result into an error.
                Timber.e(
                    it,
                    "Error getting episode from cache or BE, Wifi=${wifiManager.isWifiEnabled}, Wifi Strength level=${wifiStrength.get()}"
                )
            }
    }

    //gets the episodes preferring the cached version, falling back to the api,
    //stores them in cache (if they are no music and if the app was called from download)
    //and sorts them by the download date of the matching download.
    fun getFullEpisodesForDownloads(
        episodeUuidList: List<MyDownload>,
        saveToCache: Boolean = false
    ): Single<List<FullEpisode>> {

        // concatMapMaybe resolves the downloads one after another in input order. Episodes that
        // cannot be found in the cache or the API come back empty and are dropped from the list.
        return Single.just(episodeUuidList)
            //making sure we are on io thread.
            .subscribeOn(io())
            .flattenAsObservable { it }
            .concatMapMaybe { getEpisodeFromCacheFirst(it.id.id, saveToCache) }
            .toList()
            .map { episodesList ->
                episodesList.sortedByDescending {
                    // Newest updatedDate comes first. When several downloads share an id, the
                    // first matching entry decides the position.
                    episodeUuidList.first { download -> download.id.id == it.id }.updatedDate
                }
            }
    }

    fun getEpisodeListFromCache(episodeUuidList: List<String>) =
        episodeCacheDao.getEpisodesFromList(episodeUuidList).subscribeOn(io())


    fun observeDownloadedEpisodes(episodeUuidList: List<MyDownload>): Observable<List<FullEpisode>> {
        // Each time the DAO emits, the list is sorted again with the same rule as
        // getFullEpisodesForDownloads.
        return episodeCacheDao.observeEpisodesFromList(episodeUuidList.map { it.id.id }).subscribeOn(io())
            .map { episodesList ->
                episodesList.sortedByDescending {
                    episodeUuidList.first { download -> download.id.id == it.id }.updatedDate
                }
            }
    }


    fun getEpisodeFromCacheFirst(
        episodeUuid: String,
        saveToCache: Boolean
    ): Maybe<FullEpisode> {
        // The DAO is tried first. Wrapping the call in Maybe.just(Unit).flatMap means the API
        // chain is built only once the cache lookup turns out empty. Errors from the API path
        // become empty, but DAO errors still reach the caller.
        return episodeCacheDao.getEpisode(episodeUuid)
            .switchIfEmpty(
                Maybe.just(Unit).flatMap {
                    getEpisodeFromApi2(episodeUuid, saveToCache).toMaybe()
                        .onErrorResumeNext(Maybe.empty())
                })
    }


    /**
     * Works like getEpisode, but the API path takes progress from the listen API instead of the
     * last-position repository.
     */
    fun getEpisodeOld(episodeUuid: String): Observable<MediaItem> {
        return getEpisodeFromApiOld(episodeUuid)
            .onErrorResumeNext(getEpisodeFromCache(episodeUuid)).subscribeOn(io())
    }

    private fun storeEpisodeInCache(episode: FullEpisode): Single<FullEpisode> {
        // The same episode is emitted only after the insert completes. If the insert fails, the
        // Single fails too, which sends getEpisodeFromApi2 into its fallbacks.
        return episodeCacheDao.insert(episode).andThen(Single.just(episode))
    }


    private fun getEpisodeFromCache(episodeUuid: String): Observable<MediaItem> {
        return episodePersistence.getEpisodeObservable(episodeUuid)
    }

    private fun getEpisodeFromApiOld(episodeUuid: String): Observable<MediaItem> {
        // A missing episode entry in the progress response gives null progress, which
        // persistEpisode stores as 0.
        return Single.zip(
            episodeApi.getEpisode(episodeUuid),
            episodeListenApi.getEpisodeProgress(episodeUuid),
            { episode, progress -> episode.copy(progress = progress.episode?.elapsed?.toFloat()) }
        )
            .subscribeOn(io()).map { persistEpisode(it) }
            .flatMapObservable { getEpisodeFromCache(episodeUuid) }
    }

    fun setIsBookmarkedCache(mediaItemUuid: String, mediaId: MediaId): Completable {
        // The steps run in this order: the local flag, then a count increase of one (for example 4
        // becomes 5), then the API call. The local changes stay in place if the API call fails.
        return Single.fromCallable { episodePersistence.setIsBookmarked(mediaItemUuid, null, mediaId) }
            .map { preferences.totalMyBookmarks = preferences.totalMyBookmarks + 1 }
            .flatMap { userEpisodeApi.addLibraryEpisode(AddEpisodeAttrs(mediaItemUuid)) }
            .subscribeOn(io()).toCompletable()
    }

    fun removeBookmark(bookmarkUuid: String, mediaId: MediaId): Completable {
        // Passes null as the first argument and lowers the stored count by one (for example 5
        // becomes 4) before the delete request. The result of the request is ignored apart from
        // errors.
        return Single.fromCallable { episodePersistence.setIsBookmarked(null, null, mediaId) }
            .map { preferences.totalMyBookmarks = preferences.totalMyBookmarks - 1 }
            .flatMap { userEpisodeApi.deleteLibraryEpisode(bookmarkUuid) }
            .subscribeOn(io()).toCompletable()
    }

    fun setEpisodeAsPlayed(mediaItem: MediaItem): Completable {
        return Completable
            .fromAction {
                // Only local state changes here. The item's duration is stored together with the
                // played flag.
                episodePersistence.setIsPlayed(
                    true,
                    mediaItem.duration,
                    mediaItem.mediaId
                )
            }
            .subscribeOn(io())
    }

    fun setEpisodeAsPlayedApi(
        episodeUuid: String,
        elapsed: Int,
        runtime: Int
    ): Completable {
        // The response body is discarded, and only success or error reaches the caller.
        return episodeListenApi.storeEpisodeProgress(episodeUuid, elapsed, runtime, true)
            .flatMapCompletable { Completable.complete() }
    }

    fun setEpisodeBookmarkApi(
        episodeUuid: String
    ): Completable {
        return userEpisodeApi.addLibraryEpisode(AddEpisodeAttrs(episodeUuid))
            .flatMapCompletable {
                // A response that arrives with success false becomes an error, so callers see it
                // as a failure.
                if (it.success) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("addLibraryEpisode success = false"))
                }
            }
    }

    fun removeEpisodeBookmarkApi(
        episodeUuid: String
    ): Completable {
        // Uses the V12 delete endpoint. As in setEpisodeBookmarkApi, a response with success set
        // to false is turned into an error.
        return userEpisodeApi.deleteLibraryEpisodeV12(episodeUuid)
            .flatMapCompletable {
                if (it.success) {
                    Completable.complete()
                } else {
                    Completable.error(Exception("deleteLibraryEpisode success = false"))
                }
            }
    }

    /**
     * Each !! field throws NullPointerException when it is null. Inside the calling map this
     * becomes an error in the stream, so getEpisode falls back to the stored episode. Missing
     * values get defaults: episode number 1, season size 1, season number 0 and media type
     * PODCAST. Progress is truncated, so 120.7f is stored as 120.
     */
    private fun persistEpisode(episode: Episode) {
        // Persist to the db
        episodePersistence.insertOrReplaceEpisodeWithProgress(
            MediaId(episode.uuid),
            episode.mediaUrl,
            episode.title,
            episode.season!!.podcast!!.title,
            episode.publisher ?: "",
            episode.imageUrl!!,
            episode.validRuntime,
            episode.progress?.toLong() ?: 0L,
            episode.isExclusive ?: false,
            episode.episodeNumber?.toLong() ?: 1L,
            episode.season?.episodes?.size?.toLong() ?: 1L,
            episode.descriptionHtml!!,
            episode.releasedAt!!,
            episode.season?.number ?: 0L,
            episode.episodeType ?: "",
            episode.season?.podcast?.isExclusive ?: false,
            false,
            episode.podcastUuid!!,
            episode.season?.podcast?.imageUrl ?: "",
            episode.mediaType ?: MediaType.PODCAST.value
        )
    }

    fun getCompatEpisodes(episodeIdList: List<String>): Single<List<CompatEpisode>> {
        // No scheduler is set here, so the request runs on whatever scheduler the caller chooses.
        return episodeApi.getEpisodesCompat(episodeIdList)
    }

}
