/*
 * Builds a bookmarks source that fetches one page from the server, writes it to the database, then
 * streams the bookmarks stored locally. The response is used only as a side effect. A fetch error
 * is replaced by Unit, so the database query still runs. Each emitted list therefore comes from
 * the database, not from the response, and is paired with the total kept in preferences.
 */
package media.luminary.myshows.bookmarks

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import io.reactivex.Observable
import io.reactivex.Single
import media.luminary.EpisodesAlgebra
import media.luminary.MediaId
import media.luminary.client.model.UserEpisode
import media.luminary.client.model.UserLibraryEpisodePagingResponse
import media.luminary.core.Database
import media.luminary.effectMap
import media.luminary.persistence.Preferences
import media.luminary.sqldelight.MediaItem
import media.luminary.toMediaItem

interface BookmarksAlgebra {
    fun bookmarks(
        page: Int,
        limit: Int
    ): Observable<PaginatedBookmarks>

    companion object {
        internal operator fun invoke(
            db: Database,
            preferences: Preferences,
            episodesAlgebra: EpisodesAlgebra,
            fetchBookmarks: (String, String) -> Single<UserLibraryEpisodePagingResponse>
        ): BookmarksAlgebra = object : BookmarksAlgebra {
            override fun bookmarks(page: Int, limit: Int): Observable<PaginatedBookmarks> {

                // Saves each item's episode first, skipping null ones. Then it marks every item as
                // bookmarked with its uuid and position, keyed by the episode's media id.
                suspend fun persistBookmarks(items: List<UserEpisode>) {
                    episodesAlgebra.persistEpisodes(items.mapNotNull { it.episode })
                    items.forEach {
                        db.mediaItemQueries
                            .setIsBookmarked(it.uuid, it.position?.toLong(), MediaId(it.episodeUuid))
                    }
                }

                return fetchBookmarks(page.toString(), limit.toString())
                    .effectMap {
                        // Nothing is written when the response reports this page as the last one.
                        // Page 1 clears every stored bookmark before saving, so a first-page load
                        // starts from an empty table.
                        if (!it.isLastPage(page)) {
                            if (page == 1) db.mediaItemQueries.deleteAllBookmarks()
                            preferences.totalMyBookmarks = it.total
                            persistBookmarks(it.episodes)
                        }
                    }
                    .onErrorReturnItem(Unit)
                    .flatMapObservable {
                        // Passes page * limit to the query, for example 3 * 20 = 60. asObservable
                        // runs the query again and emits a new list whenever the queried data
                        // changes.
                        db.mediaItemQueries.getAllbookmarks(page * limit.toLong())
                            .asObservable()
                            .mapToList()
                            .map { it.map(MediaItem::toMediaItem) }
                    }
                    .map {
                        PaginatedBookmarks(it, preferences.totalMyBookmarks)
                    }
            }
        }
    }
}
