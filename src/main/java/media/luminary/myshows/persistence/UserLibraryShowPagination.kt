/*
 * Exposes the user's library shows as LiveData of paged lists, converting each UserLibraryShow to
 * a caller-chosen type T; the attached boundary callback fetches another network page whenever
 * local rows run out.
 */
package media.luminary.myshows.persistence

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import javax.inject.Inject
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.myshows.persistence.model.UserLibraryShow

class UserLibraryShowPagination<T> @Inject constructor(
    private val boundaryCallback: UserLibraryShowsBoundaryCallback<T>,
    private val myShowsDataRepository: MyShowsDataRepository
) {

    /**
     * Pages hold 25 items with placeholders off, so the list grows only as real items load.
     */
    private val pageListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize("25".toInt())
            .build()

    fun getLiveDataForMyShowsList(
        mapFunction: (UserLibraryShow) -> T
    ): LiveData<PagedList<T>> = LivePagedListBuilder(
        myShowsDataRepository.observeUserLibraryShows().map {
            mapFunction(it)
        }, pageListConfig
    ).setBoundaryCallback(boundaryCallback).build()
}
