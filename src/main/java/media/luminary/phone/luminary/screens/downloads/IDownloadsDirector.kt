/*
 * Contract for the downloads director: it re-declares the episode-list provider's methods, which
 * request more episodes by page number and expose episode list data as an observable stream.
 */
package media.luminary.phone.luminary.screens.downloads

import io.reactivex.Observable
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider

interface IDownloadsDirector : IEpisodeListDataProvider {
    override fun fetchMoreEpisodes(page: Int)

    override fun observeEpisodeListData(): Observable<EpisodeListData>
}
