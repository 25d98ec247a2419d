/*
 * Loads the search tab's pre-search data as soon as the view model is created and turns it into a
 * flat list of headers, rows and a button. It publishes that list as a SearchTabState. Each load
 * posts Loading first, then either Content or one of two error states chosen by connectivity at
 * the time of failure. Row clicks log an analytics event and post a navigation action on a
 * separate stream, so state and actions are observed independently.
 */
package media.luminary.phone.luminary.screens.search.tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import media.luminary.ConnectivityData
import media.luminary.phone.luminary.adapters.header.BoldHeaderListItem
import media.luminary.phone.luminary.adapters.items.BigButtonListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.SearchListItem
import media.luminary.phone.luminary.adapters.items.TopCategoryItem
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.search.SearchRepository
import media.luminary.phone.luminary.screens.search.analytics.SearchAnalytics
import media.luminary.phone.luminary.utils.LiveEvent
import timber.log.Timber

class SearchTabViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchAnalytics: SearchAnalytics
) : BaseDVICEFragmentDirector() {
    private val actionsLiveData = LiveEvent<SearchTabActions>()
    internal val preSearchLiveData = MutableLiveData<SearchTabState>()

    companion object {
        const val TOP_SEARCH_CATEGORIES_LIMIT = 5
    }

    fun observePreSearchData(): LiveData<SearchTabState> = preSearchLiveData

    fun observeActions(): LiveData<SearchTabActions> = actionsLiveData

    /**
     * Every call posts Loading and starts a fresh subscription handed to autoDispose, so the
     * method can be called again to reload.
     */
    fun loadPreSearch() {
        preSearchLiveData.postValue(SearchTabState.Loading)
        autoDispose(searchRepository.getPreSearch()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    val stateItems = mutableListOf<ListItem>()
                    if (it.trendingSearches.isNotEmpty()) {
                        // A section and its header are added only when that list is non-empty, and
                        // categories are cut to TOP_SEARCH_CATEGORIES_LIMIT. With both lists empty
                        // the result is Content with no items, not an error. Three trending
                        // searches and eight categories give 1+3+1+5+1 = 11 items.
                        stateItems.add(BoldHeaderListItem("Trending Searches"))
                        stateItems.addAll(it.trendingSearches.map { trendingSearch ->
                            SearchListItem(trendingSearch)
                        })
                    }
                    if (it.topCategories.isNotEmpty()) {
                        stateItems.add(BoldHeaderListItem("Top Categories"))
                        stateItems.addAll(it.topCategories.take(TOP_SEARCH_CATEGORIES_LIMIT).map { topCategory ->
                            TopCategoryItem(topCategory.uuid, topCategory.name)
                        })
                        stateItems.add(
                            BigButtonListItem("See All Categories") {
                                onAllCategoriesClick()
                            }
                        )
                    }
                    val state = SearchTabState.Content(stateItems)
                    preSearchLiveData.postValue(state)
                },
                onError = {
                    Timber.e(it, "Error get preSearchData")
                    if (ConnectivityData.isConnected) {
                        // The connectivity flag is read when the error arrives. A failure while
                        // online posts Error, and a failure while offline posts NoConnectionError.
                        preSearchLiveData.postValue(SearchTabState.Error)
                    } else {
                        preSearchLiveData.postValue(SearchTabState.NoConnectionError)
                    }
                }
            ))
    }

    fun onTrendingSearchItemClick(trendingSearchListItem: SearchListItem) {
        searchAnalytics.logTrendingSearchClick(trendingSearchListItem.title)
        // The trending title serves both as the analytics label and as the query for the search
        // result screen.
        actionsLiveData.postValue(SearchTabActions.OpenSearchResultScreen(trendingSearchListItem.title))
    }

    fun onTopCategoryItemClick(topCategoryItem: TopCategoryItem) {
        searchAnalytics.logCategoryClick(topCategoryItem.name)
        actionsLiveData.postValue(SearchTabActions.OpenCategoryScreen(topCategoryItem))
    }

    internal fun onAllCategoriesClick() {
        searchAnalytics.logAllCategoriesClick()
        actionsLiveData.postValue(SearchTabActions.OpenAllCategoriesScreen)
    }

    /**
     * The init block runs after the property initializers above it, so both LiveData fields
     * already exist when loadPreSearch posts to them. Moving it above them would leave them null
     * at that point.
     */
    init {
        loadPreSearch()
    }
}
