/*
 * Loads the user's library podcasts and episodes by page from the network, stores them, then emits
 * what the database holds. Both methods fetch, persist unless on the last page, turn any error
 * into Unit, and switch to a database query that re-emits on changes, paired with a total read
 * from preferences.
 */
package media.luminary.myshows.mypodcasts

import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.asObservable
import io.reactivex.Observable
import io.reactivex.Single
import media.luminary.EpisodesAlgebra
import media.luminary.PodcastItem
import media.luminary.PodcastsAlgebra
import media.luminary.client.model.UserLibraryPodcastEpisodesPagingResponse
import media.luminary.client.model.UserLibraryPodcastPagingResponse
import media.luminary.client.model.UserPodcast
import media.luminary.core.Database
import media.luminary.effectMap
import media.luminary.persistence.Preferences
import media.luminary.toMediaItem

interface MyPodcastsAlgebra {
  fun myPodcasts(page: Int, limit: Int): Observable<PaginatedPodcasts>
  fun myPodcastEpisodes(page: Int, limit: Int): Observable<PaginatedEpisodes>

  companion object {
    internal operator fun invoke(
      db: Database,
      preferences: Preferences,
      podcastsAlgebra: PodcastsAlgebra,
      episodesAlgebra: EpisodesAlgebra,
      fetchPodcasts: (offset: String, limit: String) -> Single<UserLibraryPodcastPagingResponse>,
      fetchEpisodes: (offset: String, limit: String) -> Single<UserLibraryPodcastEpisodesPagingResponse>,
    ): MyPodcastsAlgebra = object : MyPodcastsAlgebra {
      // A failed fetch or persist still reaches the database query, so the stored podcasts are
      // shown.
      override fun myPodcasts(page: Int, limit: Int): Observable<PaginatedPodcasts> = fetchPodcasts(
        page.toString(),
        limit.toString()
      )
        .effectMap { response ->
          if (response.isLastPage(page)) return@effectMap
          // Only page 1 clears the stored my-podcasts, so a fresh load replaces the list instead
          // of adding to it.
          if (page == 1) db.podcastItemQueries.deleteAllMyPodcast()
          preferences.totalMyPodcasts = response.total
          persistMyPodcasts(response.podcasts)
        }
        .onErrorReturnItem(Unit)
        .flatMapObservable {
          // The row argument is limit times page, e.g. limit 20 on page 3 gives 60, covering every
          // page loaded so far.
          db.podcastItemQueries
            .selectMyPodcastsPaged(limit.toLong() * page, ::PodcastItem)
            .asObservable()
            .mapToList()
        }
        .map { PaginatedPodcasts(it, preferences.totalMyPodcasts) }

      suspend fun persistMyPodcasts(items: List<UserPodcast>) {
        // Nested podcasts are stored first, with nulls dropped, before the per-item fields below
        // are set.
        podcastsAlgebra.persistPodcasts(items.mapNotNull(UserPodcast::podcast))
        items.forEach { podcast ->
          db.podcastItemQueries.run {
            setUserPodcastUuid(podcast.uuid, podcast.podcastUuid)
            setIsAddedToLibrary(isAddedToLibrary = true, id = podcast.podcastUuid)
            // Only true sets the flag; false or null leave the stored value.
            if (podcast.isNotificationEnabled == true) {
              setIsNotificationEnabled(isNotificationEnabled = true, id = podcast.podcastUuid)
            }
          }
        }
      }

      override fun myPodcastEpisodes(page: Int, limit: Int): Observable<PaginatedEpisodes> = fetchEpisodes(
        page.toString(),
        limit.toString()
      )
        .effectMap { response ->
          if (response.isLastPage(page)) return@effectMap
          // Unlike podcasts, page 1 clears nothing here, so earlier episodes stay stored.
          preferences.totalMyPodcastEpisodes = response.total
          episodesAlgebra.persistEpisodes(response.episodes)
        }
        .onErrorReturnItem(Unit)
        .flatMapObservable {
          // No page or limit is passed here, so the page size only shapes the fetch.
          db.mediaItemQueries.selectAllLibraryMediaItems()
            .asObservable()
            .mapToList()
            .map { results -> results.map { it.toMediaItem() } }
        }
        .map { PaginatedEpisodes(it, preferences.totalMyPodcastEpisodes) }
    }
  }
}
