/*
 * Streams show grid data and accepts requests for further pages.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

import io.reactivex.Observable

interface IShowGridDataProvider {

    fun observeShowGridData(): Observable<ShowGridData>

    fun fetchMoreShows(page: Int)
}
