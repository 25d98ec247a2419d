/*
 * Downloads new episodes for the shows marked for auto-download and records each one so it is not
 * chosen twice. getNewDownloadsForAutoDownloadShows handles the shows one at a time. For each
 * show, searchForAutoDownloadsForShow fetches its episodes, keeps those released after the show
 * was added, and drops those already in AutoDownloadedEpisodesDao. The remaining episodes are
 * downloaded in sequence. Failures for a single show or episode are swallowed so the remaining
 * work still runs.
 */
package media.luminary.datastore.downloads.autodownloads

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import media.luminary.client.toDate
import media.luminary.client.autodownloads.AutoDownloadShow
import media.luminary.client.autodownloads.AutoDownloadedEpisode
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao
import media.luminary.client.model.FullEpisode
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.shows.ShowDataRepository
import timber.log.Timber

class AutoDownloadsDownloadHandler @Inject constructor(
    private val showsDataRepository: ShowDataRepository,
    private val autoDownloadsDataRepository: AutoDownloadsDataRepository,
    private val downloadsDataRepository: DownloadsDataRepository,
    private val autoDownloadedEpisodesDao: AutoDownloadedEpisodesDao,
) {

    internal fun getNewDownloadsForAutoDownloadShows(): Completable {
        return autoDownloadsDataRepository.getAutoDownloadedShows()
                .flattenAsObservable { it }
                .concatMapCompletable { autoDownloadShow -> searchForAutoDownloadsForShow(autoDownloadShow) }
                .doOnError { Timber.e(it, "Error in getNewDownloadsForAutoDownloadShows") }
    }

    internal fun searchForAutoDownloadsForShow(autoDownloadShow: AutoDownloadShow): Completable {
        // The keep-episodes count is passed to getEpisodesForShowV2 as a string, alongside the
        // show uuid.
        return showsDataRepository.getEpisodesForShowV2(autoDownloadShow.showUuid, autoDownloadsDataRepository.numberOfEpisodesToKeep.number.toString())
                .map { episodesList -> getEligibleEpisodesForDownload(episodesList, autoDownloadShow.addedDate) }
                .flatMap { eligibleEpisodes ->
                    filterAutoDownloadedEpisodes(eligibleEpisodes, autoDownloadShow.showUuid)
                }
                .flattenAsObservable { it }
                .concatMapSingle { episode ->
                    autoDownloadEpisode(episode.showId, episode.id)
                }
                .toList()
                .flatMapCompletable { Completable.complete() }
                .onErrorComplete()
    }

    private fun filterAutoDownloadedEpisodes(
        episodesToDownload: List<FullEpisode>,
        showUuid: String,
    ): Single<List<FullEpisode>> {
        return autoDownloadedEpisodesDao.getAllAutoDownloadedEpisodesForShow(showUuid)
                .map { autoDownloadedEpisodes ->
                    episodesToDownload.filter { episode ->
                        autoDownloadedEpisodes.none { it.episodeUuid == episode.id }
                    }
                }
    }

    private fun getEligibleEpisodesForDownload(fullEpisodeList: List<FullEpisode>, elegibleDate: Date): List<FullEpisode> {
        return fullEpisodeList
                .filter { episode -> episode.releasedAt.toDate().after(elegibleDate) }
                .reversed()
    }

    private fun autoDownloadEpisode(
        podcastUuid: String,
        uuid: String,
    ): Single<Unit> {
        // The record is inserted only after addDownload completes. If either step fails, the error
        // is logged and swallowed and Unit is still emitted, which leaves the episode unrecorded
        // so a later run selects it again.
        return downloadsDataRepository.addDownload(uuid).andThen(
            autoDownloadedEpisodesDao.insertAutoDownloadedEpisode(
                AutoDownloadedEpisode(
                    uuid,
                    podcastUuid,
                )
            )
        )
            .doOnError { Timber.e(it, "Error autoDownloading episode $uuid for show: $podcastUuid") }
            .onErrorComplete()
            .andThen(Single.just(Unit))
    }
}
