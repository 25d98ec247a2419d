/*
 * Defines the director contract for bookmarks: episode-list data and page loading from
 * IEpisodeListDataProvider, plus a refresh hook that BookmarksView calls.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks

import io.reactivex.Observable
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider

interface IBookmarksDirector: IEpisodeListDataProvider {
    fun onSwipeToRefresh()

    override fun observeEpisodeListData(): Observable<EpisodeListData>

    override fun fetchMoreEpisodes(page: Int)
}
