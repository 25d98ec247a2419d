/*
 * Turns refresh and load-more events into page fetches of bookmarked episodes, rendered on the UI
 * scheduler, and merges in removals that toggle each item's bookmark in the media store.
 */
package media.luminary.myshows.bookmarks

import android.app.Application

import io.reactivex.Observable

import media.luminary.Dispatchers
import media.luminary.MediaStore
import media.luminary.effectMap
import media.luminary.episodesAlgebra
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.UserLibraryEpisodePagingResponse
import media.luminary.persistence.Preferences
import media.luminary.persistence.db
import media.luminary.utils.appLazy

private const val DEFAULT_LIMIT = 10

val Application.bookmarksAlgebra: BookmarksAlgebra by appLazy {
  BookmarksAlgebra(
    db,
    Preferences,
    episodesAlgebra,
    SwaggerApiClient.userEpisode::getLibraryEpisodesV11
  )
}

fun wireBookmarksScreen(
  screen: BookmarksScreen,
  algebra: BookmarksAlgebra,
  mediaStore: MediaStore,
  dispatchers: Dispatchers
): Observable<Unit> {
  // Each refresh, plus one at start, resubscribes to loadMore; switchMap drops any fetch still
  // running when a newer page arrives.
  val fetchBookmarks = screen.refresh()
    .startWith(Unit)
    .map { 1 }
    .switchMap { screen.loadMore() }
    .subscribeOn(dispatchers.UIScheduler)
    .observeOn(dispatchers.IOScheduler)
    .switchMap { page -> algebra.bookmarks(page, DEFAULT_LIMIT) }
    .observeOn(dispatchers.UIScheduler)

  return fetchBookmarks.effectMap(screen::renderBookmarks)
    .mergeWith(screen.bookmarkRemoved().effectMap { mediaStore.toggleIsBookmarked(it) })
}

/**
 * Page 3 with total 0 is last; page 1 with total 0 is not.
 */
internal fun UserLibraryEpisodePagingResponse.isLastPage(page: Int): Boolean {
  return total == 0 && page > 1
}
