package media.luminary.trailers

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOne

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles

import media.luminary.EpisodesAlgebra
import media.luminary.MediaId
import media.luminary.PodcastItem
import media.luminary.PodcastsAlgebra
import media.luminary.client.model.EpisodeWithSeasonNum
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastEpisodeResultResponse
import media.luminary.client.model.toEpisode
import media.luminary.core.Database
import media.luminary.effectTap
import media.luminary.persistence.SortType
import media.luminary.sqldelight.MediaItem as DbMediaItem
import media.luminary.toMediaItem

interface TrailersAlgebra {

  /**
   * The podcast of a trailer with its newest episodes, the trailer itself left out. Podcast and
   * episodes are fetched and stored first; the result then follows the stored rows, so a bookmark
   * or library change emits a new detail.
   */
  fun getTrailerDetails(trailerMediaId: MediaId, podcastUuid: String): Observable<TrailerDetail>

  companion object {
    private const val EPISODES_LIMIT = 5L

    operator fun invoke(
      db: Database,
      podcastsAlgebra: PodcastsAlgebra,
      episodesAlgebra: EpisodesAlgebra,
      loadPodcast: (podcastUuid: String) -> Single<Podcast>,
      loadEpisodes: (podcastUuid: String, page: String?, limit: String?, sortBy: String?, sortOrder: String?) -> Single<PodcastEpisodeResultResponse>
    ): TrailersAlgebra = object : TrailersAlgebra {

      override fun getTrailerDetails(trailerMediaId: MediaId, podcastUuid: String): Observable<TrailerDetail> =
        Singles.zip(
          loadPodcast(podcastUuid)
            .effectTap { podcastsAlgebra.persistPodcast(it) },
          // One more than shown, since the trailer may be among the newest episodes.
          loadEpisodes(podcastUuid, null, (EPISODES_LIMIT + 1).toString(), null, SortType.NEWEST.sortOrder)
            .effectTap { response -> episodesAlgebra.persistEpisodes(response.episodes.map(EpisodeWithSeasonNum::toEpisode)) }
        ) { _, _ -> Unit }
          .flatMapObservable {
            Observables.combineLatest(
              db.podcastItemQueries
                .selectById(podcastUuid, ::PodcastItem)
                .asObservable()
                .mapToOne(),
              db.mediaItemQueries
                .selectTrailerEpisodes(podcastUuid, trailerMediaId, EPISODES_LIMIT)
                .asObservable()
                .mapToList()
                .map { it.map(DbMediaItem::toMediaItem) }
            ) { podcastItem, episodes -> TrailerDetail(podcastItem, episodes) }
          }
    }
  }
}
