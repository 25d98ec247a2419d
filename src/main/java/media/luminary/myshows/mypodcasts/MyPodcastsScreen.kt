/*
 * View contract: load-more and refresh streams, plus rendering of podcast pages.
 */
package media.luminary.myshows.mypodcasts

import io.reactivex.Observable

interface MyPodcastsScreen {
  fun loadMore(): Observable<Int>
  suspend fun renderPodcasts(result: PaginatedPodcasts)
  fun refresh(): Observable<Unit>
}
