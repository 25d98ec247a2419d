/*
 * Builds the list of downloaded episodes for the downloads screen, giving each one its saved
 * listening position and a play button state. The downloads cache is switch-mapped onto a query
 * for the positions of those episode ids. That pair is then combined with the player's current
 * item and button state, so a change in either stream emits a whole new list.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.business.album.DownloadState
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.LastPositionHeard
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.phone.luminary.screens.queue.list.PlayButtonState
import media.luminary.phone.luminary.screens.search.entity.Episode
import media.luminary.phone.luminary.screens.search.entity.EpisodeInfo
import media.luminary.uuid
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class GetDownloadsUseCase
@Inject
constructor(
    private val downloadsDataRepository: DownloadsDataRepository,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val mediaControllerHelper: MediaControllerHelper
) {

    fun getDownloads(): Observable<List<EpisodeInfo>> {
        // combineLatest emits nothing until both streams have emitted at least once. After that,
        // every emission from either stream rebuilds the full list from the latest value of each.
        return Observable.combineLatest(
            observeDownloadedEpisodesWithLastPositions(),
            observeCurrentEpisode(),
            BiFunction { episodeWithPosition: Pair<List<FullEpisode>, List<LastPositionHeard>>,
                         currentItem: Pair<String, PlayButtonState> ->
                Triple(episodeWithPosition.first, episodeWithPosition.second, currentItem)
            }
        ).map {
            val rawEpisodes = it.first
            // Positions are looked up by episode uuid. If a uuid appears more than once, associate
            // keeps the last elapsed value.
            val lastPositions = it.second.associate { it.episodeUuid to it.elapsed }
            val currentItem = it.third

            // Episodes with no saved position get progress 0. Every row is marked Downloaded
            // because the source is the downloads cache.
            rawEpisodes.map { episode ->
                EpisodeInfo(
                    episode = episode.toEpisode(),
                    progress = lastPositions[episode.id] ?: 0,
                    downloadState = DownloadState.Downloaded,
                    playButtonState = if (episode.id == currentItem.first) {
                        currentItem.second
                    } else {
                        PlayButtonState.PAUSE
                    }
                )
            }
        }
    }

    // switchMap cancels the position stream of an earlier downloads list, so only pairs from the
    // newest list arrive.
    private fun observeDownloadedEpisodesWithLastPositions() = downloadsDataRepository.observeDownloadedEpisodesCache()
        .switchMap { downloadedEpisodeList ->
            val episodeIds = downloadedEpisodeList.map { it.id }

            lastPositionHeardDataRepository.observeLastPositionHeardForEpisodes(episodeIds)
                .map { lastPositionList ->
                    Pair(downloadedEpisodeList, lastPositionList)
                }
        }

    // distinctUntilChanged drops playback updates that leave both the uuid and the button state
    // unchanged, so the list is not rebuilt for them.
    private fun observeCurrentEpisode() = mediaControllerHelper.playback
        .map {
            Pair(it.item.uuid, it.toPlayButtonState())
        }
        .distinctUntilChanged()

    // Any state other than Buffering or Playing, such as stopped or paused, maps to PAUSE.
    private fun PlaybackState.toPlayButtonState(): PlayButtonState = when (this) {
        is PlaybackState.Buffering -> PlayButtonState.BUFFERING
        is PlaybackState.Playing -> PlayButtonState.PLAY
        else -> PlayButtonState.PAUSE
    }

    // releasedAt is read as epoch seconds and converted to a local date-time in the device's
    // default time zone.
    private fun FullEpisode.toEpisode() = Episode(
        id,
        title,
        description,
        isExclusive,
        showTitle,
        isShowExclusive,
        images.thumbnail,
        LocalDateTime.ofInstant(Instant.ofEpochSecond(releasedAt), ZoneId.systemDefault()),
        runtime
    )
}
