/*
 * Connects a trailers dialog view to loading and bookmarking. Each page request is turned into a
 * TrailersAlgebra lookup on the IO scheduler, and the result is rendered on the UI scheduler.
 * Bookmark events toggle the flag through MediaStore. Both streams are merged into one Observable,
 * and nothing runs until a caller subscribes.
 */
package media.luminary.trailers

import io.reactivex.Observable

import media.luminary.MediaItem
import android.app.Application
import media.luminary.Dispatchers
import media.luminary.MediaStore
import media.luminary.client.SwaggerApiClient
import media.luminary.effectMap
import media.luminary.episodesAlgebra
import media.luminary.persistence.db
import media.luminary.podcastsAlgebra
import media.luminary.utils.appLazy

interface TrailersDialogScreen {

  suspend fun renderTrailerDetail(result: TrailerDetail)

  fun nextTrailerDetails(): Observable<NextTrailerPage>

  fun bookmarkChanged(): Observable<MediaItem>

}

fun wireTrailersDialogScreen(
  screen: TrailersDialogScreen,
  algebra: TrailersAlgebra,
  mediaStore: MediaStore,
  firstTrailerPage: NextTrailerPage,
  dispatchers: Dispatchers
): Observable<Unit> {
  // startWith makes the first page load as soon as the stream is subscribed, before the user
  // requests anything. flatMap keeps an earlier request running when a new page is requested.
  val nextPageEffects = screen.nextTrailerDetails()
      .startWith(firstTrailerPage)
      .subscribeOn(dispatchers.UIScheduler)
      .observeOn(dispatchers.IOScheduler)
      .flatMap { next -> algebra.getTrailerDetails(next.trailerMediaId, next.podcastUuid) }
      .observeOn(dispatchers.UIScheduler)
      .effectMap(screen::renderTrailerDetail)

  val bookmarkEffects = screen.bookmarkChanged()
      .effectMap(mediaStore::toggleIsBookmarked)

  return Observable.merge(nextPageEffects, bookmarkEffects)
}

/**
 * Built lazily per application from the database, the podcast and episode algebras, and two
 * podcast API calls passed as function references.
 */
val Application.trailersAlgebra by appLazy {
  TrailersAlgebra(
      db,
      podcastsAlgebra,
      episodesAlgebra,
      SwaggerApiClient.podcast::getPodcastV11,
      SwaggerApiClient.podcast::getPodcastWithEpisodesV11
  )
}
