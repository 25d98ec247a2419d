/*
 * Builds a podcast's detail data and its episode list by fetching from the network and then
 * reading the database as it changes. Each method fetches first, stores the response through
 * PodcastsAlgebra or EpisodesAlgebra, and only then starts a SQLDelight query. The podcast and
 * episode rows emitted therefore come from stored rows. Only the trailers, the rating code and the
 * episode total are carried over from the responses.
 */
package media.luminary.podcasts

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOne

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import media.luminary.EpisodesAlgebra
import media.luminary.PodcastItem
import media.luminary.PodcastsAlgebra
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeWithSeasonNum
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastEpisodeResultResponse
import media.luminary.client.model.PodcastWithTrailers
import media.luminary.client.model.UserRating
import media.luminary.client.model.toEpisode
import media.luminary.core.Database
import media.luminary.effectTap
import media.luminary.persistence.Preferences
import media.luminary.persistence.SortType
import media.luminary.sqldelight.MediaItem as DbMediaItem
import media.luminary.toMediaItem

interface PodcastDetailsAlgebra {

  /**
   * Fetches and stores the podcast, then follows its stored row, so library and notification
   * changes emit new details. Trailers and rating are read once per call.
   */
  fun loadPodcastDetails(podCastUuid: String): Observable<PodcastDetails>

  /**
   * Fetches and stores one page of episodes, then follows every stored episode of the podcast in
   * the given order, so earlier pages stay in the list.
   */
  fun loadPodcastEpisodes(podCastUuid: String, page: Int, sortType: SortType): Observable<PodcastEpisodes>

  companion object {
    // Sent as the page limit. It is a String because every paging argument of
    // getEpisodesFromNetwork is a String.
    private const val EPISODES_PAGE_SIZE = "25"

    operator fun invoke(
      db: Database,
      preferences: Preferences,
      getPodcastAlgebra: PodcastsAlgebra,
      episodesAlgebra: EpisodesAlgebra,
      loadPodcastFromNetwork: (podcastUuid: String) -> Single<Podcast>,
      loadRatingsFromNetwork: (podcastUuid: String) -> Single<UserRating>,
      getPodcastWithTrailers: (podcastUuid: String) -> Single<PodcastWithTrailers>,
      getEpisodesFromNetwork: (podcastUuid: String, page: String?, limit: String?, sortBy: String?, sortOrder: String?) -> Single<PodcastEpisodeResultResponse>
    ): PodcastDetailsAlgebra = object : PodcastDetailsAlgebra {

      // Zip waits for all three requests. A failed podcast or trailer request fails the whole
      // stream, while a failed rating request becomes an empty code. The zip drops the podcast
      // value: it is only stored, before the query starts, so the row exists when mapToOne reads
      // it. Each change to that row then emits a new PodcastDetails. The dismissed flag is read
      // from preferences again each time, but the trailers and rating fetched once are reused.
      override fun loadPodcastDetails(podCastUuid: String): Observable<PodcastDetails> =
        Singles.zip(
          loadPodcastFromNetwork(podCastUuid)
            .effectTap { getPodcastAlgebra.persistPodcast(it) },
          getPodcastWithTrailers(podCastUuid)
            .map { it.trailers.map(Episode::toMediaItem) },
          // A podcast the user has not rated has no rating to load; it shows no selection.
          loadRatingsFromNetwork(podCastUuid)
            .map { it.ratings?.code.orEmpty() }
            .onErrorReturnItem("")
        ) { _, trailers, ratingCode -> Pair(trailers, ratingCode) }
          .flatMapObservable { (trailers, ratingCode) ->
            db.podcastItemQueries
              .selectById(podCastUuid, ::PodcastItem)
              .asObservable()
              .mapToOne()
              .map { podcast ->
                PodcastDetails(
                  podcast = podcast,
                  trailers = trailers,
                  podcastRating = PodcastRating(
                    isDismissed = preferences.podcastRatingDismissed.get(podCastUuid),
                    ratingCode = ratingCode
                  )
                )
              }
          }

      // Emits every stored episode of the podcast, not just this page, paired with the total from
      // this response. For example, after pages 1 and 2 of 25 episodes each, the list holds all 50
      // stored episodes while total stays the server's count.
      override fun loadPodcastEpisodes(podCastUuid: String, page: Int, sortType: SortType): Observable<PodcastEpisodes> =
        getEpisodesFromNetwork(podCastUuid, page.toString(), EPISODES_PAGE_SIZE, null, sortType.sortOrder)
          .effectTap { response -> episodesAlgebra.persistEpisodes(response.episodes.map(EpisodeWithSeasonNum::toEpisode)) }
          .flatMapObservable { response ->
            val episodes = when (sortType) {
              // The when is an expression, so a new SortType value needs its own query here before
              // this compiles.
              SortType.NEWEST -> db.mediaItemQueries.selectAllWithPodcastUuidDesc(podCastUuid)
              SortType.OLDEST -> db.mediaItemQueries.selectAllWithPodcastUuidAsc(podCastUuid)
            }
            episodes
              .asObservable()
              .mapToList()
              .map { items -> PodcastEpisodes(items.map(DbMediaItem::toMediaItem), response.total) }
          }
    }
  }
}
