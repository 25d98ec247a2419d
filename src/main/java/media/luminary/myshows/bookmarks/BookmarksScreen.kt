/*
 * Contract for the bookmarks view: integer load-more events, removed items and refresh requests as
 * streams, plus a suspend render of results.
 */
package media.luminary.myshows.bookmarks

import io.reactivex.Observable
import media.luminary.MediaItem

interface BookmarksScreen {
    fun loadMore(): Observable<Int>
    suspend fun renderBookmarks(result: PaginatedBookmarks)
    fun bookmarkRemoved(): Observable<MediaItem>
    fun refresh(): Observable<Unit>
}
