/*
 * Runs the search screen: it turns typed text, submitted queries and tab changes into list items
 * for the screen and posts them as states or one-time navigation actions. Short text shows the
 * saved recent searches, longer text asks for suggestions or searches the user's own shows, and a
 * submit runs a full search that is also saved as a recent search. Every request goes through the
 * single `searchDisposable`, which is disposed before a new one starts, so a reply to an older
 * query does not arrive after a newer one. `currentQuery`, `currentType` and `localSearchType`
 * record the last request so that retry, tab switches and show-all buttons can repeat it.
 */
package media.luminary.phone.luminary.screens.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.empty.EmptyListMessageItem
import media.luminary.phone.luminary.adapters.header.BoldHeaderListItem
import media.luminary.phone.luminary.adapters.header.ShowAllButton
import media.luminary.phone.luminary.adapters.items.CompactEpisodeListItem
import media.luminary.phone.luminary.adapters.items.CompactShowListItem
import media.luminary.phone.luminary.adapters.items.LinkButtonListItem
import media.luminary.phone.luminary.adapters.items.PublisherListItem
import media.luminary.phone.luminary.adapters.items.SearchListItem
import media.luminary.phone.luminary.adapters.items.ShowGridListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.search.analytics.SearchAnalytics
import media.luminary.phone.luminary.screens.search.entity.CompactEpisode
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.screens.search.entity.Publisher
import media.luminary.phone.luminary.screens.search.entity.SearchResult
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.LiveEvent

import timber.log.Timber

/**
 * An injected query that is empty makes the screen open on recent searches; any other value starts
 * a submitted search straight away.
 */
class SearchViewModel @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    private val searchRepository: SearchRepository,
    private val directorStringBuilder: DirectorStringBuilder,
    @Named("search_query") private val searchQuery: String,
    private val searchAnalytics: SearchAnalytics
) : BaseDVICEFragmentDirector() {
    /**
     * Holds only the latest search, suggestion or recent-searches request. It is kept out of autoDispose so it can
     * be disposed when a newer query replaces it.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Screen state posted here is Loading, Content, NoData or Error; every list the screen shows
     * goes through this one stream.
     */
    private val searchLiveData = MutableLiveData<SearchState>()
    /**
     * Kept in step with `currentType` by `onSearchTypeChanged`; `currentType` is the copy read
     * inside this class.
     */
    private val searchTypeLiveData = MutableLiveData<GlobalSearchType>(GlobalSearchType.ALL_PODCASTS)
    /**
     * One-time navigation events, so an action is not delivered a second time.
     */
    private val actionsLiveData = LiveEvent<SearchActions>()
    private var recentSearches: List<String> = emptyList()
    private var currentType: GlobalSearchType = GlobalSearchType.ALL_PODCASTS
    /**
     * Updated by typing and by submits, and read again by retry, tab switches, the empty-result
     * message and the show-all actions.
     */
    private var currentQuery: String = searchQuery
    /**
     * Records whether the last request came from typing or from a submit, so retry and tab
     * switches repeat the same kind of request.
     */
    private var localSearchType: LocalSearchType = LocalSearchType.SUBMIT

    init {
        if (searchQuery.isEmpty()) {
            loadRecentSearches()
        } else {
            search(searchQuery)
        }
    }

    fun observeSearchLiveData(): LiveData<SearchState> = searchLiveData
    fun observeSearchType(): LiveData<GlobalSearchType> = searchTypeLiveData
    fun observeActions(): LiveData<SearchActions> = actionsLiveData

    /**
     * Errors are only logged, so the screen keeps whatever state it last showed.
     */
    private fun loadRecentSearches() {
        searchDisposable?.dispose()
        searchDisposable =
            recentSearchRepository
                .getRecentSearch()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        recentSearches = it
                        processRecentSearches()
                    },
                    onError = {
                        Timber.e(it, "Error get recentSearch")
                    }
                )
    }

    /**
     * Builds a header, one row per saved query and a clear button; with no saved queries it posts
     * a Content holding only an empty-list message, never NoData.
     */
    private fun processRecentSearches() {
        val content = mutableListOf<ListItem>()
        if (recentSearches.isNotEmpty()) {
            content.add(BoldHeaderListItem("Recent Searches"))
            content.addAll(recentSearches.map { SearchListItem(it) })
            content.add(
                LinkButtonListItem(
                    directorStringBuilder.getStringForResource(R.string.clear_search),
                    { clearRecentSearch() }
                ))
        } else {
            content.add(
                EmptyListMessageItem(
                    null,
                    "Recent Searches is empty"
                )
            )
        }
        searchLiveData.postValue(SearchState.Content(content))
    }

    /**
     * Marked as TYPEAHEAD even when the text is too short. For example, "po" (2 characters) falls
     * back to recent searches, while "pod" asks for suggestions on the all-podcasts tab or runs a
     * library search on the my-shows tab.
     */
    fun onSearchTextChanged(query: String) {
        searchDisposable?.dispose()
        currentQuery = query
        localSearchType = LocalSearchType.TYPEAHEAD
        if (query.length < SUGGESTION_QUERY_MIN_LENGTH) {
            loadRecentSearches()
            return
        }
        when(currentType) {
            GlobalSearchType.ALL_PODCASTS -> onSuggestionSearch(query)
            GlobalSearchType.MY_SHOWS -> onMyShowsSearch(query)
        }
    }

    /**
     * If no suggestions come back, the typed query becomes the only row, so the user can still tap
     * it to submit. Errors are only logged and no Error state is posted.
     */
    private fun onSuggestionSearch(query: String) {
        searchDisposable?.dispose()
        searchDisposable = searchRepository
            .getSuggestionList(query, SUGGESTION_LIMIT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { list ->
                    val content = mutableListOf<ListItem>()
                    if (list.isEmpty()) {
                        content.add(SearchListItem(query))
                    } else {
                        content.addAll(list.map { SearchListItem(it) })
                    }
                    searchLiveData.postValue(SearchState.Content(content))
                },
                onError = { Timber.e(it, "Error get SuggestionList") }
            )
    }

    /**
     * Used both while typing and on submit in the my-shows tab. It gives full result sections
     * through `processSearchResult` instead of suggestion rows, and on failure it posts Error with
     * the query.
     */
    private fun onMyShowsSearch(query: String) {
        searchDisposable?.dispose()
        this.searchDisposable = searchRepository
            .librarySearch(query, SUGGESTION_LIMIT)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    processSearchResult(it)
                },
                onError = {
                    searchAnalytics.logSearchResultError(query, currentType)
                    searchLiveData.postValue(SearchState.Error(query))
                    Timber.e(it, "Error search my shows")
                }
            )
    }

    /**
     * Sections appear in the order shows, episodes, publishers, each only when its list is
     * non-empty. A show-all button is added when fewer items came back than the total count: for
     * example, 6 shows of 20 gives a button, while 6 of 6 does not. The publishers header never
     * gets a button.
     */
    private fun processSearchResult(searchResult: SearchResult) {
        val content = mutableListOf<ListItem>()

        if (searchResult.showList.isNotEmpty()) {
            val button = if (searchResult.showList.size < searchResult.showCount) {
                ShowAllButton { onShowAllShowsClick() }
            } else {
                null
            }
            content.add(
                BoldHeaderListItem(
                    directorStringBuilder.getStringForResource(R.string.shows),
                    button
                )
            )
            val shows = searchResult.showList.map { CompactShowListItem(it) }
            content.add(ShowGridListItem(showList = shows))
        }
        if (searchResult.episodeList.isNotEmpty()) {
            val button = if (searchResult.episodeList.size < searchResult.episodeCount) {
                ShowAllButton { onShowAllEpisodesClick() }
            } else {
                null
            }
            content.add(
                BoldHeaderListItem(
                    directorStringBuilder.getStringForResource(R.string.episodes),
                    button
                )
            )
            content.addAll(searchResult.episodeList.map { CompactEpisodeListItem(it) })
        }
        if (searchResult.publisherList.isNotEmpty()) {
            content.add(
                BoldHeaderListItem(
                    directorStringBuilder.getStringForResource(R.string.publishers)
                )
            )
            content.addAll(searchResult.publisherList.map { PublisherListItem(it) })
        }

        // If all three lists were empty, the empty result is logged and NoData is posted. Its
        // message is built from `currentQuery` and the description of `currentType`, not from the
        // result itself.
        if (content.isNotEmpty()) {
            searchLiveData.postValue(
                SearchState.Content(
                    content
                )
            )
        } else {
            searchAnalytics.logEmptyResult(currentQuery, currentType)
            searchLiveData.postValue(
                SearchState.NoData(
                    currentQuery,
                    directorStringBuilder.getStringForResource(
                        R.string.search_empty_for_in,
                        currentQuery,
                        directorStringBuilder.getEnumDescription(currentType)
                    ),
                    directorStringBuilder.getStringForResource(
                        R.string.search_empty_message
                    )
                )
            )
        }
    }

    /**
     * Tapping a suggestion submits its title as a full search.
     */
    fun onSuggestionItemClick(item: SearchListItem) {
        search(item.title)
    }

    /**
     * An empty query is ignored. In the my-shows tab the library search uses `currentQuery`, the
     * last typed text, and not the `query` argument.
     */
    fun onSearchButtonClick(query: String) {
        if (query.isEmpty())
            return
        if (currentType == GlobalSearchType.MY_SHOWS) {
            onMyShowsSearch(currentQuery)
        } else {
            search(query)
        }
    }

    /**
     * Loading is posted before the request starts. The query is saved to recent searches as a
     * separate call that is disposed with the ViewModel and whose errors are ignored. Only the
     * search itself replaces `searchDisposable`, and it asks for up to 6 results.
     */
    private fun search(query: String) {
        currentQuery = query
        localSearchType = LocalSearchType.SUBMIT
        searchLiveData.postValue(SearchState.Loading(currentQuery))
        autoDispose(
            recentSearchRepository
                .addRecentSearch(query)
                .subscribe({}, {})
        )
        searchDisposable?.dispose()
        this.searchDisposable = searchRepository
            .search(query, 6)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = {
                    processSearchResult(it)
                },
                onError = {
                    searchAnalytics.logSearchResultError(query, currentType)
                    searchLiveData.postValue(SearchState.Error(query))
                    Timber.e(it, "Search error")
                }
            )
    }

    /**
     * On success the recent searches are loaded again, which now shows the empty-list message.
     */
    private fun clearRecentSearch() {
        autoDispose(
            recentSearchRepository
                .clear()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onComplete = { loadRecentSearches() },
                    onError = {
                        Timber.e(it, "Error clear recent search")
                    }
                )
        )
    }

    /**
     * `searchDisposable` has to be disposed here because it is not handed to `autoDispose`.
     */
    override fun onCleared() {
        super.onCleared()
        searchDisposable?.dispose()
    }

    /**
     * The my-shows tab always repeats the library search. Otherwise the last kind of request is
     * repeated with `currentQuery`.
     */
    fun onRetrySearch() {
        if (currentType == GlobalSearchType.MY_SHOWS) {
            onMyShowsSearch(currentQuery)
            return
        }
        when (localSearchType) {
            LocalSearchType.TYPEAHEAD -> onSuggestionSearch(currentQuery)
            LocalSearchType.SUBMIT -> search(currentQuery)
        }
    }

    /**
     * Order matters here: the type is stored before anything runs, so the requests below and any
     * later retry use the new tab. With fewer than 3 characters the screen goes back to recent
     * searches. Otherwise Loading is posted first, which `search` posts again on the submit path.
     */
    fun onSearchTypeChanged(type: GlobalSearchType) {
        currentType = type
        logSearchTypeClick(type)
        searchTypeLiveData.postValue(currentType)
        if (currentQuery.length < SUGGESTION_QUERY_MIN_LENGTH) {
            loadRecentSearches()
            return
        }
        searchLiveData.postValue(SearchState.Loading(currentQuery))
        if (currentType == GlobalSearchType.MY_SHOWS) {
            onMyShowsSearch(currentQuery)
            return
        }
        when (localSearchType) {
            LocalSearchType.TYPEAHEAD -> onSuggestionSearch(currentQuery)
            LocalSearchType.SUBMIT -> search(currentQuery)
        }
    }

    /**
     * Each tab has its own analytics event.
     */
    private fun logSearchTypeClick(type: GlobalSearchType) {
        when (type) {
            GlobalSearchType.ALL_PODCASTS -> searchAnalytics.logAllPodcastsTabClick()
            GlobalSearchType.MY_SHOWS -> searchAnalytics.logMyShowsTabClick()
        }
    }


    /**
     * Show and episode actions carry only the uuid, while publisher actions carry the whole
     * `Publisher`.
     */
    fun onShowItemClick(compactShow: CompactShow) {
        actionsLiveData.postValue(SearchActions.OpenShowDetailsScreen(compactShow.uuid))
    }

    fun onEpisodeItemClick(compactEpisode: CompactEpisode) {
        actionsLiveData.postValue(SearchActions.OpenEpisodeScreen(compactEpisode.uuid))
    }

    fun onPublisherItemClick(publisher: Publisher) {
        actionsLiveData.postValue(SearchActions.OpenPublisherScreen(publisher))
    }

    /**
     * Carries the query and tab so the next screen can repeat the search in the same scope.
     */
    private fun onShowAllShowsClick() {
        actionsLiveData.postValue(
            SearchActions.OpenAllShowsScreen(
                currentQuery,
                currentType
            )
        )
    }

    private fun onShowAllEpisodesClick() {
        actionsLiveData.postValue(
            SearchActions.OpenAllEpisodesScreen(
                currentQuery,
                currentType
            )
        )
    }

    /**
     * TYPEAHEAD is set by `onSearchTextChanged`, and SUBMIT by `search`.
     */
    private enum class LocalSearchType {
        TYPEAHEAD, SUBMIT
    }

    companion object {
        /**
         * Used as the limit for both suggestions and my-shows library searches.
         */
        const val SUGGESTION_LIMIT = 10
        /**
         * Text of 0 to 2 characters shows recent searches instead of sending any query.
         */
        const val SUGGESTION_QUERY_MIN_LENGTH = 3
    }
}
