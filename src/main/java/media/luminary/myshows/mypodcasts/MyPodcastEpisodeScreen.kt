/*
 * Declares the streams a podcast episode list screen emits and the suspend call that renders each
 * loaded page.
 */
package media.luminary.myshows.mypodcasts

import io.reactivex.Observable
import media.luminary.MediaItem

interface MyPodcastEpisodeScreen {

  fun refresh(): Observable<Unit>

  fun loadMore(): Observable<Int>

  fun bookmarkChanged(): Observable<MediaItem>

  suspend fun renderEpisodes(result: PaginatedEpisodes)
}
