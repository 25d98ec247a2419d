/*
 * Resolves which media item to play and which item follows it, choosing between a local playback
 * cache with API fallback and a legacy media store, based on injected feature flags. Item lookups
 * can replace the stream URL with a completed download's local URI. Next-item lookups take one of
 * three routes: the API, the downloads list filtered by last position heard, or the legacy store.
 * Any item found through the API or downloads is written to the playback cache first, so the item
 * lookup can later read it by the returned id. Every finished next-item lookup also announces the
 * uuid it started from on a shared subject.
 */
package media.luminary.datastore.playback

import arrow.core.None
import arrow.core.Some
import arrow.fx.IO
import arrow.fx.handleError
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.MediaStore
import media.luminary.client.api.EpisodeApi
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.toMediaItem
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.effectMap
import media.luminary.exception.UnableToPlayEpisodeException
import media.luminary.persistence.PlaybackContext
import media.luminary.services.MyDownload
import media.luminary.utils.LuminaryErrorMessenger
import media.luminary.uuid
import timber.log.Timber

/**
 * Flags are read through providers on each call, so a changed flag value affects the next lookup
 * without rebuilding this singleton.
 */
@Singleton
class PlaybackDataRepository @Inject constructor(
    internal val mediaStore: MediaStore,
    private val episodeDataRepository: EpisodeDataRepository,
    @Named("playNextFix") private val playNextFixEnabled: Provider<Boolean>,
    private val playbackCacheDao: PlaybackCacheDao,
    private val episodeApi: EpisodeApi,
    private val downloadsDataRepository: DownloadsDataRepository,
    private val lastPositionHeard: LastPositionHeardDataRepository,
    private val errorMessenger: LuminaryErrorMessenger,
    @Named("downloadMediaUrlFix") private val downloadMediaUrlFix: Provider<Boolean>
) {

    /**
     * Receives the uuid passed to getNextPlayItem each time that lookup finishes, whether it
     * succeeds or fails.
     */
    private val playbackEndedForEpisodeSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * hide() keeps subscribers from casting back to the subject and pushing values into it.
     */
    fun observePlaybackEndedForEpisode(): Observable<String> =
        playbackEndedForEpisodeSubject
            .hide()

    /**
     * Resolves to the playable item for the uuid, with its URL pointing at a completed download
     * when the download flag is on.
     */
    fun getMediaItemForId(mediaItemUuid: String): Single<MediaItem> {
        return if (playNextFixEnabled.get()) {
            // Reads the cache on the single scheduler, which is also where cache writes are
            // observed. The fallback chain is assembled on every call, but it is only subscribed
            // when the cache Maybe completes empty.
            playbackCacheDao
                .getMediaItemForId(mediaItemUuid)
                .subscribeOn(Schedulers.single())
                .observeOn(Schedulers.io())
                .switchIfEmpty(fetchAndStoreEpisodeInCache(mediaItemUuid))
                .flatMap { mediaItem ->
                    if (downloadMediaUrlFix.get())
                        getMediaItemWithDownloadedMediaUrl(mediaItem)
                    else
                        Single.just(mediaItem)
                }
        } else {
            // Takes only the store's first emission. If the store completes without emitting, the
            // Single fails.
            mediaStore.getMediaItemWithId(MediaId(mediaItemUuid))
                .firstOrError()
                .flatMap { mediaItem ->
                    if (downloadMediaUrlFix.get())
                        getMediaItemWithDownloadedMediaUrl(mediaItem)
                    else
                        Single.just(mediaItem)
                }
        }
    }

    /**
     * Emits the next item's uuid, or an empty string when there is nothing to play next.
     */
    fun getNextPlayItem(uuid: String, context: PlaybackContext): Single<String> {
        val playNextSingle = if (playNextFixEnabled.get()) {
            when (context) {
                // With no playback context there is no sequence to continue.
                PlaybackContext.NONE -> Single.just("")
                // The downloads route is built on a continuing observable, so only its first
                // computed answer is used.
                PlaybackContext.MY_DOWNLOADS -> getNextDownloadEpisode(uuid).firstOrError()
                else -> getNextEpisodeFromApi(uuid, context)
            }
        } else returnPlayNextFromLegacyCode(uuid, context)

        // doOnEvent runs on both success and error, once per subscription.
        return playNextSingle.doOnEvent { _, _ ->
            playbackEndedForEpisodeSubject.onNext(uuid)
        }
    }

    // Make sure we check for downloads
    private fun getMediaItemWithDownloadedMediaUrl(mediaItem: MediaItem): Single<MediaItem> {
        // If there is no download, the Maybe completes empty and the item keeps its original URL
        // with isDownloaded false.
        return getDownloadedMediaUrl(mediaItem)
            .switchIfEmpty(Single.just(Pair(mediaItem.mediaUrl, false)))
            .map {
                mediaItem.copy(mediaUrl = it.first, isDownloaded = it.second)
            }
    }

    /**
     * Maps a download record for the item's id to its local URI, paired with true.
     */
    private fun getDownloadedMediaUrl(mediaItem: MediaItem): Maybe<Pair<String, Boolean>> =
        downloadsDataRepository.getDownloadFromExoplayer(mediaItem.mediaId.id)
            .map { it as MyDownload.Complete }
            .map { Pair(it.mediaUri, true) }

    /**
     * Bridges the IO effect to a Single: None becomes "", Some becomes the found item's uuid, and
     * errors go to the emitter. The effect only starts when the Single is subscribed.
     */
    private fun returnPlayNextFromLegacyCode(uuid: String, context: PlaybackContext): Single<String> =
        Single.create { emitter ->
            IO.effect { mediaStore.playNext(uuid, context) }.effectMap { mediaItemOption ->
                return@effectMap when (mediaItemOption) {
                    is None -> emitter.onSuccess("")
                    is Some -> emitter.onSuccess(mediaItemOption.t.uuid)
                }
            }.handleError { error ->
                emitter.onError(error)
            }.unsafeRunAsync { }
        }

    /**
     * Calls the API on io, then stores the result in the cache before emitting its id.
     */
    private fun getNextEpisodeFromApi(uuid: String, context: PlaybackContext): Single<String> =
        episodeApi
            .getNextEpisode(uuid, context.toString())
            .subscribeOn(Schedulers.io())
            .map { episode ->
                episode.toMediaItem()
            }
            .observeOn(Schedulers.single())
            .flatMap { mediaItem ->
                storeEpisodeOnCache(mediaItem)
            }
            .observeOn(Schedulers.io())
            .map { mediaItem ->
                mediaItem.mediaId.id
            }

    /**
     * Errors are logged and reported to the messenger, then still passed downstream to the caller.
     */
    private fun fetchAndStoreEpisodeInCache(mediaItemUuid: String): Single<MediaItem> {
        return episodeDataRepository
            .getEpisodeFromApi2(mediaItemUuid)
            .map { fullEpisode ->
                fullEpisode.toMediaItem()
            }
            .observeOn(Schedulers.single())
            .flatMap { mediaItem ->
                storeEpisodeOnCache(mediaItem)
            }
            .observeOn(Schedulers.io())
            .doOnError { error ->
                Timber.e(error, "PlaybackDataRepository Error fetchAndStoreEpisodeInCache: $mediaItemUuid")
                errorMessenger.sendErrorMessage(UnableToPlayEpisodeException(error))
            }
    }

    /**
     * Recomputes on every downloads-cache emission. From the episodes after the current one, it
     * picks the first that is not completed. If none qualifies, first throws
     * NoSuchElementException and the stream errors.
     */
    private fun getNextDownloadEpisode(uuid: String): Observable<String> =
        downloadsDataRepository
            .observeDownloadedEpisodesCache()
            .flatMapSingle { downloadsList ->
                getPossibleNextDownloadList(uuid, downloadsList)
            }
            .flatMapSingle { fullEpisodeList ->
                getLPHForList(fullEpisodeList)
            }
            .map { lphList ->
                lphList.first { (_, completed) -> !completed }.first
            }
            .map { fullEpisode ->
                fullEpisode.toMediaItem()
            }
            .observeOn(Schedulers.single())
            .flatMapSingle { mediaItem ->
                storeEpisodeOnCache(mediaItem)
            }
            .observeOn(Schedulers.io())
            .map { mediaItem ->
                mediaItem.mediaId.id
            }

    /**
     * Emits the item only after the cache insert completes. An insert error fails the Single.
     */
    private fun storeEpisodeOnCache(mediaItem: MediaItem): Single<MediaItem> =
        playbackCacheDao.addMediaItemToCache(mediaItem).andThen(Single.just(mediaItem))

    /**
     * Example: for [a, b, c], current b (index 1) gives [c]. Current c (index 2, equal to size -
     * 1) gives an empty list, as does an id that is not in the list.
     */
    private fun getPossibleNextDownloadList(
        currentEpisodeUuid: String,
        downloadsList: List<FullEpisode>
    ): Single<List<FullEpisode>> {
        return Single.fromCallable {
            val currentEpisodeIndex = downloadsList.indexOfFirst { it.id == currentEpisodeUuid }
            if (currentEpisodeIndex == -1 || currentEpisodeIndex >= (downloadsList.size - 1)) {
                emptyList<FullEpisode>()
            } else {
                downloadsList.subList(currentEpisodeIndex + 1, downloadsList.size)
            }
        }
    }

    /**
     * Looks up a completion flag for each episode and collects the pairs into one list. An empty
     * input yields an empty list.
     */
    private fun getLPHForList(episodeList: List<FullEpisode>): Single<List<Pair<FullEpisode, Boolean>>> {
        return Single.just(episodeList)
            .flattenAsObservable { it }
            .flatMapSingle {
                getLPHCompleteAndEpisodePair(it)
            }
            .toList()
    }

    /**
     * Completion is decided from the stored elapsed position against the episode runtime.
     */
    private fun getLPHCompleteAndEpisodePair(episode: FullEpisode): Single<Pair<FullEpisode, Boolean>> {
        return lastPositionHeard.getLastPositionHeardForEpisode(episode.id)
            .map { lastPosition ->
                Pair(
                    episode,
                    lastPositionHeard.isCompleted(lastPosition.elapsed, episode.runtime.toLong())
                )
            }
    }

}
