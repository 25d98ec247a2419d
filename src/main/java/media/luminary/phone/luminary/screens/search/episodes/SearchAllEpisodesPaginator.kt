/*
 * Pages episode search results into one growing list and turns it into display rows that carry
 * resume position, download state and play-button state. search fetches one page of ten for the
 * chosen scope, appends it to episodeList and republishes the whole list through the subject.
 * content combines that list with last-heard positions, the current playback pair and all
 * downloads, and maps each episode to an EpisodeInfo. content emits nothing until search has
 * published once and every other source has emitted at least once.
 */
package media.luminary.phone.luminary.screens.search.episodes

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import media.luminary.uuid
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.business.album.DownloadState
import media.luminary.client.model.LastPositionHeard
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.phone.luminary.screens.queue.list.PlayButtonState
import media.luminary.phone.luminary.screens.search.SearchRepository
import media.luminary.phone.luminary.screens.search.entity.CompactEpisode
import media.luminary.phone.luminary.screens.search.entity.Episode
import media.luminary.phone.luminary.screens.search.entity.EpisodeInfo
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.services.MyDownload

class SearchAllEpisodesPaginator @Inject constructor(
    private val searchRepository: SearchRepository,
    private val downloadsDataRepository: DownloadsDataRepository,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val mediaControllerHelper: MediaControllerHelper
) {
    /**
     * Grows with each search call and is not cleared here, so results from a new query are
     * appended to the earlier ones.
     */
    val episodeList = mutableListOf<Episode>()
    /**
     * A BehaviorSubject replays the latest list to anyone who subscribes to content after a search
     * has already run.
     */
    private val episodeListPublisher = BehaviorSubject.create<List<Episode>>()

    private fun observeEpisodeList(): Observable<List<Episode>> =
        episodeListPublisher

    fun content(): Observable<List<EpisodeInfo>> =
        Observable.combineLatest(
            observeEpisodesWithLastPositions(),
            observeCurrentEpisode(),
            downloadsDataRepository.observeAllDownloads(),
            Function3<Pair<List<Episode>, List<LastPositionHeard>>, Pair<String, PlayButtonState>, List<MyDownload>, Content> { episodeWithPosition, currentItem, allDownloads ->
                Content(
                    episodeWithPosition.first,
                    episodeWithPosition.second,
                    currentItem,
                    allDownloads
                )
            }
        ).map {
            val episodeList = it.episodeList
            val lastPositionHeardList = it.lastPositionHeardList
            // If one episode uuid appears more than once, the later entry's elapsed value wins.
            val lastPositionsMap: MutableMap<String, Long> = mutableMapOf()
            lastPositionHeardList.forEach { elem ->
                lastPositionsMap[elem.episodeUuid] = elem.elapsed
            }
            val currentItem = it.currentItem
            val allDownloads = it.allDownloads
            // Keyed by download id, which is matched against episode uuid below; toMap keeps the
            // last download for a repeated id.
            val downloadMap = allDownloads.map { download ->
                download.id.id to download
            }.toMap()

            // Missing position gives 0 and a missing download gives NotDownloaded. Only the
            // episode whose uuid matches the playback item shows BUFFERING or PLAY; every other
            // row shows PAUSE. For example, while item "a" is Playing, episode "a" gets PLAY and
            // episode "b" gets PAUSE.
            episodeList.map { episode ->
                EpisodeInfo(
                    episode,
                    lastPositionsMap[episode.uuid] ?: 0,
                    downloadMap[episode.uuid]?.toDownloadState() ?: DownloadState.NotDownloaded,
                    if (episode.uuid == currentItem.first) currentItem.second else PlayButtonState.PAUSE
                )
            }
        }

    /**
     * switchMap drops the position query for the previous list, so positions are only emitted for
     * the latest set of uuids.
     */
    private fun observeEpisodesWithLastPositions(): Observable<Pair<List<Episode>, List<LastPositionHeard>>> =
        observeEpisodeList().switchMap { episodeList ->
            lastPositionHeardDataRepository.observeLastPositionHeardForEpisodes(episodeList.map { it.uuid })
                .map { Pair(episodeList, it) }
        }

    /**
     * distinctUntilChanged drops repeated playback emissions that map to the same uuid and button
     * state, so rows are not rebuilt for them.
     */
    private fun observeCurrentEpisode(): Observable<Pair<String, PlayButtonState>> =
        mediaControllerHelper
            .playback
            .map { playback -> Pair(playback.item.uuid, playback.toPlayButtonState()) }
            .distinctUntilChanged()

    /**
     * Any state other than Buffering or Playing maps to PAUSE.
     */
    private fun PlaybackState.toPlayButtonState(): PlayButtonState =
        when (this) {
            is PlaybackState.Buffering -> PlayButtonState.BUFFERING
            is PlaybackState.Playing -> PlayButtonState.PLAY
            else -> PlayButtonState.PAUSE
        }

    fun search(query: String, searchType: GlobalSearchType, currentPage: Int): Completable =
        getSearchEndpoint(query, searchType, currentPage).flatMapCompletable {
            // Runs only when the Single succeeds; on error the list stays unchanged and the error
            // reaches the returned Completable.
            episodeList.addAll(it.map { compactEpisode ->
                Episode(
                    compactEpisode.uuid,
                    compactEpisode.title,
                    compactEpisode.description,
                    compactEpisode.isExclusive,
                    compactEpisode.showTitle,
                    compactEpisode.showIsExclusive,
                    compactEpisode.imageUrl,
                    compactEpisode.releasedAt,
                    compactEpisode.duration
                )
            })
            // Emits the same mutable list instance each time, not a copy.
            episodeListPublisher.onNext(episodeList)
            Completable.complete()
        }

    private fun getSearchEndpoint(
        query: String,
        searchType: GlobalSearchType,
        currentPage: Int
    ): Single<List<CompactEpisode>> {
        // Page size is fixed at 10; currentPage is passed through unchanged.
        return when (searchType) {
            GlobalSearchType.ALL_PODCASTS ->
                searchRepository.searchEpisodes(query, currentPage, 10)
            GlobalSearchType.MY_SHOWS ->
                searchRepository.searchLibraryEpisodes(query, currentPage, 10)
        }
    }

    /**
     * Failed, NotRequested and Removed all display as NotDownloaded; Ongoing progress is truncated
     * to an Int.
     */
    private fun MyDownload.toDownloadState(): DownloadState =
        when (this) {
            is MyDownload.Complete -> DownloadState.Downloaded
            is MyDownload.Failed -> DownloadState.NotDownloaded
            is MyDownload.NotRequested -> DownloadState.NotDownloaded
            is MyDownload.Ongoing -> DownloadState.Downloading(progress.toInt())
            is MyDownload.Removed -> DownloadState.NotDownloaded
        }

    /**
     * Holds one combined emission of the four sources before it is mapped into rows.
     */
    internal data class Content(
        val episodeList: List<Episode>,
        val lastPositionHeardList: List<LastPositionHeard>,
        val currentItem: Pair<String, PlayButtonState>,
        val allDownloads: List<MyDownload>
    )

}
