/*
 * Connects the podcast and episode list screens to MyPodcastsAlgebra with RxJava. Every refresh,
 * plus one emission at subscription, restarts listening to the screen's loadMore stream. Each page
 * number that stream emits triggers a fetch of DEFAULT_LIMIT items on the IO scheduler, and the
 * result is rendered on the UI scheduler. The episode wiring also merges in bookmark changes sent
 * to the MediaStore.
 */
package media.luminary.myshows.mypodcasts

import android.app.Application
import io.reactivex.Observable
import media.luminary.Dispatchers
import media.luminary.MediaStore
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.UserLibraryPodcastEpisodesPagingResponse
import media.luminary.client.model.UserLibraryPodcastPagingResponse
import media.luminary.effectMap
import media.luminary.episodesAlgebra
import media.luminary.podcastsAlgebra
import media.luminary.persistence.Preferences
import media.luminary.persistence.db
import media.luminary.utils.appLazy

/**
 * Built through appLazy from the app's database, Preferences, the podcast and episode algebras and
 * two API client methods that fetch library pages.
 */
val Application.myPodcastsAlgebra: MyPodcastsAlgebra by appLazy {
  MyPodcastsAlgebra(
    db = db,
    preferences = Preferences,
    podcastsAlgebra = podcastsAlgebra,
    episodesAlgebra = episodesAlgebra,
    fetchPodcasts = SwaggerApiClient.userPodcast::getLibraryPodcastsV11,
    fetchEpisodes = SwaggerApiClient.userPodcast::getLibraryPodcastEpisodesV11
  )
}

fun wireMyPodcastsScreen(
  screen: MyPodcastsScreen,
  algebra: MyPodcastsAlgebra,
  dispatchers: Dispatchers
): Observable<Unit> {
  // startWith runs the chain once on subscription, without waiting for a refresh from the user.
  val initialLoad = screen.refresh()
    .startWith(Unit)

  val nextPages = initialLoad.map { 1 }
    .switchMap { screen.loadMore() }

  // switchMap drops an in-flight request when a newer page number arrives, so only the latest page
  // is rendered.
  val loadResult = nextPages.subscribeOn(dispatchers.UIScheduler)
    .observeOn(dispatchers.IOScheduler)
    .switchMap { page ->
      algebra.myPodcasts(page, DEFAULT_LIMIT)
    }
    .observeOn(dispatchers.UIScheduler)

  return loadResult.effectMap(screen::renderPodcasts)
}

fun wireMyPodcastEpisodesScreen(
  screen: MyPodcastEpisodeScreen,
  algebra: MyPodcastsAlgebra,
  mediaStore: MediaStore,
  dispatchers: Dispatchers
): Observable<Unit> {
  val initialLoad = screen.refresh()
    .startWith(Unit)

  val nextPages = initialLoad.map { 1 }
    .switchMap { screen.loadMore() }

  val loadResult = nextPages.subscribeOn(dispatchers.UIScheduler)
    .observeOn(dispatchers.IOScheduler)
    .switchMap { page ->
      algebra.myPodcastEpisodes(page, DEFAULT_LIMIT)
    }
    .observeOn(dispatchers.UIScheduler)

  return loadResult.effectMap(screen::renderEpisodes)
    .mergeWith(
      screen.bookmarkChanged()
        .effectMap { mediaStore.toggleIsBookmarked(it) }
    )
}

private const val DEFAULT_LIMIT = 10

/**
 * True only when total is 0 past the first page: page 1 with total 0 gives false, page 2 gives
 * true.
 */
internal fun UserLibraryPodcastPagingResponse.isLastPage(page: Int) =
  total == 0 && page > 1

internal fun UserLibraryPodcastEpisodesPagingResponse.isLastPage(page: Int) =
  total == 0 && page > 1
