/*
 * Fetches library shows page by page from the repository and inserts them through the DAO whenever
 * the paged list is empty or has reached its last item. isLoading blocks overlapping end-of-list
 * fetches, and currentPage advances only after a page is stored, so a page that fails is requested
 * again on the next trigger.
 */
package media.luminary.myshows.persistence

import androidx.paging.PagedList
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import timber.log.Timber

class UserLibraryShowsBoundaryCallback<T> @Inject constructor(
    private val myShowsDataRepository: MyShowsDataRepository,
    private val userLibraryShowsDao: UserLibraryShowsDao
) : PagedList.BoundaryCallback<T>() {
    companion object {
        private const val FIRST_PAGE = 1
    }

    private var isLoading = false
    private var currentPage = FIRST_PAGE

    private val disposable = CompositeDisposable()

    override fun onZeroItemsLoaded() {
        // An empty list restarts numbering at page 1 before fetching.
        currentPage = FIRST_PAGE
        isLoading = true
        fetchLibraryShowsDataForPage()
    }

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        if (isLoading) return
        isLoading = true
        fetchLibraryShowsDataForPage()
    }

    private fun fetchLibraryShowsDataForPage() = myShowsDataRepository
        .fetchUserLibraryShowForPage(currentPage)
        .flatMapCompletable { userLibraryShowsDao.insertShows(it) }
        .subscribe({
            isLoading = false
            currentPage++
        }, {
            isLoading = false
            Timber.e(it, "UserLibraryShowsBoundaryCallback Error onZeroItemsLoaded")
        }).addTo(disposable)
}
