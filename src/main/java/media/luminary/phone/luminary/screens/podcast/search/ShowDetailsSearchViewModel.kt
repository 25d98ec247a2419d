/*
 * Runs an episode search within one show and exposes its results to the screen. Typed text goes to
 * onSearchTextChanged, which cancels pending requests, requests the first page from the repository
 * and publishes InitialData, Content, NoData or Error through searchResultState. loadNextPage then
 * appends later pages of the same query to the shared items list. currentQuery and currentPage are
 * the state both methods share, and only onSearchTextChanged resets them. Episode taps are logged
 * to analytics and sent as one-shot actions through actionsLiveData.
 */
package media.luminary.phone.luminary.screens.podcast.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import media.luminary.client.model.FullEpisode
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.header.BoldHeaderListItem
import media.luminary.phone.luminary.adapters.items.CompactEpisodeListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.podcast.search.analytics.ShowDetailsSearchAnalytics
import media.luminary.phone.luminary.screens.search.entity.CompactEpisode
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.LiveEvent
import media.luminary.shows.ShowDataRepository

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

class ShowDetailsSearchViewModel @Inject constructor(
    private val showDataRepository: ShowDataRepository,
    @Named("show_uuid") private val showUuid: String,
    private val directorStringBuilder: DirectorStringBuilder,
    private val showDetailsSearchAnalytics: ShowDetailsSearchAnalytics
) : BaseDVICEFragmentDirector() {

    companion object {
        /**
         * Passed as the page size of every repository request, both first page and later pages.
         */
        const val PAGE_SIZE = 10
        /**
         * Shorter queries reset the screen to InitialData without a request: "ab" shows the
         * initial state, while "abc" starts a search.
         */
        const val SUGGESTION_QUERY_MIN_LENGTH = 3
    }

    /**
     * Index of the next page to request: 0 for a fresh query, and raised only when a page returns
     * at least one episode, so after an empty page the same index is requested again.
     */
    private var currentPage: Int = 0
    /**
     * Stays null until a query of at least the minimum length is searched, so loadNextPage does
     * nothing before then; click analytics send "" in its place.
     */
    private var currentQuery: String? = null
    /**
     * Kept so that the next keystroke can dispose the first-page request still in flight before a
     * newer one starts.
     */
    private var searchDisposable: Disposable? = null
    private var nextPageDisposable: Disposable? = null
    private val searchResultState = MutableLiveData<ShowDetailsSearchState>()

    private val actionsLiveData = LiveEvent<ShowDetailsSearchAction>()
    /**
     * Rows shown as Content: one header followed by the episodes of every loaded page.
     */
    private var items = mutableListOf<ListItem>()

    init {
        // Lets an observer see the empty starting state before anything is typed.
        searchResultState.postValue(ShowDetailsSearchState.InitialData)
    }

    fun observeSearchResultState(): LiveData<ShowDetailsSearchState> {
        return searchResultState
    }

    fun observeActions(): LiveData<ShowDetailsSearchAction> {
        return actionsLiveData
    }

    fun onSearchTextChanged(query: String) {
        // Disposal happens before the length check, so shortening the query below the minimum also
        // drops pending results.
        searchDisposable?.dispose()
        nextPageDisposable?.dispose()
        if (query.length < SUGGESTION_QUERY_MIN_LENGTH) {
            searchResultState.postValue(ShowDetailsSearchState.InitialData)
            return
        }
        // A new query restarts paging from page 0.
        currentPage = 0
        currentQuery = query
        val tempSearchDisposable = showDataRepository.searchShowEpisodes(
            showUuid = showUuid,
            page = currentPage,
            pageSize = PAGE_SIZE,
            query = query
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    showDetailsSearchAnalytics.logSearchResultError(showUuid, query)
                    searchResultState.postValue(ShowDetailsSearchState.Error)
                    Timber.e(it, "Error SDP search. Show $showUuid query $query")
                },
                onSuccess = { searchResult ->
                    items = mutableListOf()
                    if (searchResult.second.isNotEmpty()) {
                        // After page 0 returns results, currentPage becomes 1, so the first
                        // loadNextPage call requests page 1.
                        currentPage++
                        items.add(BoldHeaderListItem(directorStringBuilder.getStringForResource(R.string.episodes)))
                        items.addAll(searchResult.second.map { CompactEpisodeListItem(toCompactEpisode(it)) })
                        searchResultState.postValue(ShowDetailsSearchState.Content(items))
                    } else {
                        // An empty first page is logged and shown as NoData carrying the query
                        // text.
                        showDetailsSearchAnalytics.logEmptyResult(showUuid, query)
                        searchResultState.postValue(ShowDetailsSearchState.NoData(query))
                    }
                }
            )
        autoDispose(tempSearchDisposable)
        searchDisposable = tempSearchDisposable
    }

    fun loadNextPage() {
        // Reuses the last searched query and the page index left by earlier successes.
        currentQuery?.let { query ->
            autoDispose(
                showDataRepository.searchShowEpisodes(
                    showUuid = showUuid,
                    page = currentPage,
                    pageSize = PAGE_SIZE,
                    query = query
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            Timber.e(it, "Error SDP search. Show $showUuid query $query page $currentPage")
                        },
                        onSuccess = { searchResult ->
                            if (searchResult.second.isNotEmpty()) {
                                // For example, with pages 0 and 1 loaded, currentPage is 2.
                                currentPage++
                                items.addAll(searchResult.second.map { CompactEpisodeListItem(toCompactEpisode(it)) })
                                // Posts the same list object the first page created, now grown in
                                // place, with no extra header.
                                searchResultState.postValue(ShowDetailsSearchState.Content(items))
                            }
                        }
                    )
                    .also { nextPageDisposable = it }
            )
        }
    }

    /**
     * Treats releasedAt as epoch seconds and converts it to a date-time in the device's default
     * time zone.
     */
    private fun toCompactEpisode(episode: FullEpisode): CompactEpisode {
        return CompactEpisode(
            episode.id,
            episode.title,
            episode.description,
            episode.isExclusive,
            episode.showTitle,
            episode.isShowExclusive,
            episode.images.thumbnail,
            LocalDateTime.ofInstant(Instant.ofEpochSecond(episode.releasedAt), ZoneId.systemDefault()),
            episode.runtime
        )
    }

    fun onEpisodeItemClick(episode: CompactEpisode) {
        // The tap is logged before the screen is told to open the episode by its uuid.
        showDetailsSearchAnalytics.logEpisodeClick(showUuid, currentQuery ?: "", episode.title)
        actionsLiveData.postValue(ShowDetailsSearchAction.OpenEpisodeScreen(episode.uuid))
    }
}
