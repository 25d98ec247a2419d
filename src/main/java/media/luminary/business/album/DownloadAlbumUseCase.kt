/*
 * Downloads a show's episodes for offline use, removes them again, and reports download progress.
 * downloadShow fetches the show and its episodes remotely, saves both locally, then queues each
 * episode with AlbumDownloadManager and starts the download service. deleteShow works from the
 * local store, asking the manager to drop each episode's download. observeDownloadState polls the
 * local store and the manager on a timer and turns the average percent into a DownloadState.
 */
package media.luminary.business.album

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.FullShow
import media.luminary.datastore.downloads.album.AlbumDownloadManager
import media.luminary.repositories.episode.local.LocalEpisodeRepository
import media.luminary.repositories.show.local.LocalShowRepository
import media.luminary.shows.ShowDataRepository

@Singleton
class DownloadAlbumUseCase @Inject constructor(
    private val showDataRepository: ShowDataRepository,
    private val localShowRepository: LocalShowRepository,
    private val localEpisodeRepository: LocalEpisodeRepository,
    private val albumDownloadManager: AlbumDownloadManager
) {
    companion object {
        /**
         * Seconds between progress polls in observeDownloadState.
         */
        const val CHECK_INTERVAL = 2L
        /**
         * Average percent at which a show counts as Downloaded; it is compared with exact float
         * equality.
         */
        const val DOWNLOADED_COMPLETED_PERCENT = 100.0F
    }

    fun downloadShow(showUuid: String): Completable {
        // Both remote fetches must succeed; if either fails, the Completable fails before anything
        // is saved or queued.
        return Single.zip(
            showDataRepository.getShowData(showUuid),
            showDataRepository.getEpisodesForShowV2(showUuid),
            BiFunction { fullShow: FullShow, episodeList: List<FullEpisode> ->
                fullShow to episodeList
            }).flatMapCompletable { data ->
            saveDataToLocalStore(data.first, data.second)
                .andThen(CompletableSource {
                    // This runs only after the show and episode saves both complete, so queued
                    // downloads always have local records.
                    data.second.forEach { episode ->
                        albumDownloadManager
                            .sendAddDownloadAlbum(episode.id, episode.mediaUrl)
                    }
                    // The service is started once, after all episodes are queued.
                    albumDownloadManager.startDownloadService()
                    it.onComplete()
                })
        }
    }

    private fun saveDataToLocalStore(
        show: FullShow,
        episodeList: List<FullEpisode>
    ): Completable {
        // The show is saved before its episodes, and a failed show save skips the episode save.
        return localShowRepository.saveFullShow(show)
            .andThen(localEpisodeRepository.saveEpisodeList(episodeList))
    }

    fun deleteShow(showUuid: String): Completable {
        // The show record is deleted first; the episode list is then read from the local store and
        // handled one episode at a time by concatMapCompletable.
        return localShowRepository.deleteFullShow(showUuid)
            .andThen(
                localEpisodeRepository.getEpisodeListForShow(showUuid)
                    .flattenAsObservable { x -> x }
                    .concatMapCompletable { episode ->
                        albumDownloadManager.sendRemoveDownload(episode.id)
                        // The removal request is sent while the mapping lambda runs, before this
                        // delete Completable is subscribed.
                        localEpisodeRepository.deleteEpisode(episode.id)
                    })
    }

    // Polls the average download percent over all episodes of the show.
    fun observeDownloadState(showUuid: String): Observable<DownloadState> {
        // The first poll fires after CHECK_INTERVAL seconds, and polling continues until the
        // subscriber disposes.
        return Observable.interval(CHECK_INTERVAL, TimeUnit.SECONDS)
            .flatMap {
                // If either local lookup fails, for example because the show was never saved,
                // onErrorReturn emits NotDownloaded for that tick instead of ending the stream.
                Single.zip(
                    localShowRepository.getFullShow(showUuid),
                    localEpisodeRepository.getEpisodeListForShow(showUuid),
                    BiFunction { fullShow: FullShow, episodeList: List<FullEpisode> ->
                        fullShow to episodeList
                    })
                    .map {
                        // An episode with no reported percent counts as 0, so episodes at 100 and
                        // 50 average 75. An empty list gives 0/0 = NaN, which becomes
                        // Downloading(0).
                        val downloadPercent = it.second.fold(0.0F, operation = { acc, episode ->
                            val downloadPercent = albumDownloadManager.getDownloadPercent(episode.id)
                                ?: 0F
                            acc + downloadPercent
                        }) / it.second.size

                        if (downloadPercent == DOWNLOADED_COMPLETED_PERCENT) {
                            DownloadState.Downloaded
                        } else {
                            // toInt truncates the average, so 99.9 reports as 99.
                            DownloadState.Downloading(downloadPercent.toInt())
                        }
                    }
                    .onErrorReturn { DownloadState.NotDownloaded }
                    .toObservable()
            }

    }
}
