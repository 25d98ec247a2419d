/*
 * Loads pages of show search results for one injected query and search type, and publishes them to
 * observers as loading, error or content states. The constructor starts the first request, and
 * loadNextPage appends later pages to the same item list until a short page marks the end. Both
 * load paths share currentPage and lastPageLoaded, and both pick the repository call through
 * getSearchEndpoint. Show clicks go out as one-time actions on a separate event stream.
 */
package media.luminary.phone.luminary.screens.search.shows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import media.luminary.phone.luminary.adapters.items.CompactShowListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.search.SearchRepository
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.utils.LiveEvent
import timber.log.Timber

class SearchAllShowsViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    @Named("search_query") private val searchQuery: String,
    @Named("search_type") private val searchType: GlobalSearchType
) : BaseDVICEFragmentDirector() {

    /**
     * Zero-based page index sent to the repository. It advances only after a full page arrives: 12
     * results on page 0 make the next request ask for page 1.
     */
    private var currentPage: Int = 0
    /**
     * Once this is true, loadNextPage returns at once.
     */
    private var lastPageLoaded = false

    private val searchLiveData: MutableLiveData<SearchAllShowsState> = MutableLiveData()
    fun observeAllShowsData() = searchLiveData as LiveData<SearchAllShowsState>

    private val actionsLiveData: LiveEvent<SearchAllShowsActions> = LiveEvent()
    fun observeActions() = actionsLiveData as LiveData<SearchAllShowsActions>

    /**
     * Accumulated rows: loadAllShow replaces the list, loadNextPage appends to it, and each
     * Content state carries this same list object.
     */
    private var items = mutableListOf<ListItem>()

    init {
        loadAllShow()
    }

    fun loadAllShow() {
        searchLiveData.postValue(SearchAllShowsState.Loading)
        autoDispose(getSearchEndpoint(searchQuery, currentPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error get all shows")
                    searchLiveData.postValue(SearchAllShowsState.Error)
                },
                onSuccess = {
                    if (it.size >= PAGE_SIZE) {
                        // A page shorter than PAGE_SIZE is the last one: no next page is asked for.
                        currentPage++
                    } else {
                        lastPageLoaded = true
                    }
                    items = mutableListOf()
                    items.addAll(it.map { show -> CompactShowListItem(show) })
                    searchLiveData.postValue(SearchAllShowsState.Content(items))
                }))
    }

    /**
     * The search type picks the repository query, and since the when has no else branch, each
     * GlobalSearchType value needs its own branch here.
     */
    private fun getSearchEndpoint(query: String, currentPage: Int): Single<List<CompactShow>> {
        return when (searchType) {
            GlobalSearchType.ALL_PODCASTS -> {
                searchRepository.searchShows(query, currentPage, PAGE_SIZE)
            }
            GlobalSearchType.MY_SHOWS -> {
                searchRepository.searchLibraryShows(query, currentPage, PAGE_SIZE)
            }
        }
    }

    fun loadNextPage() {
        if (lastPageLoaded) return
        autoDispose(getSearchEndpoint(searchQuery, currentPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it, "Error get all shows next page") },
                onSuccess = { shows ->
                    if (shows.size >= PAGE_SIZE) {
                        currentPage++
                    } else {
                        lastPageLoaded = true
                    }
                    items.addAll(shows.map { CompactShowListItem(it) })
                    searchLiveData.postValue(SearchAllShowsState.Content(items))
                }))
    }

    /**
     * Only the show's uuid is passed on, as a one-shot action.
     */
    fun onShowItemClick(compactShow: CompactShow) {
        actionsLiveData.postValue(SearchAllShowsActions.OpenShowDetailsScreen(compactShow.uuid))
    }

    companion object {
        /**
         * Sent as the page size with every request, and also the cut-off for deciding whether
         * another page exists.
         */
        const val PAGE_SIZE = 12
    }
}
