/*
 * Runs one search for the injected query as soon as the view model is built and turns the reply
 * into a flat list of rows for one screen. searchResult posts Loading, subscribes on the main
 * thread and hands a success to processResult, which posts NoData or Content; a failure posts
 * Error and is logged. Taps on rows and the show-all buttons flow the other way, as navigation
 * actions on a second stream separate from the screen state.
 */
package media.luminary.phone.luminary.screens.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject
import javax.inject.Named

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.header.BoldHeaderListItem
import media.luminary.phone.luminary.adapters.header.ShowAllButton
import media.luminary.phone.luminary.adapters.items.CompactEpisodeListItem
import media.luminary.phone.luminary.adapters.items.CompactShowListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.PublisherListItem
import media.luminary.phone.luminary.adapters.items.ShowGridListItem
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.search.SearchRepository
import media.luminary.phone.luminary.screens.search.entity.CompactEpisode
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.screens.search.entity.Publisher
import media.luminary.phone.luminary.screens.search.entity.SearchResult
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.utils.LiveEvent

import timber.log.Timber

@FragmentScope
class SearchResultViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    @Named("search_query") private val searchQuery: String,
    private val directorStringBuilder: DirectorStringBuilder
) : BaseDVICEFragmentDirector() {

    companion object {
        /**
         * Cap passed to the repository on every search; a section whose total count is above what
         * came back gets a show-all button.
         */
        const val MAX_RESULTS = 6
    }

    private val searchResultState = MutableLiveData<SearchResultState>()
    /**
     * Navigation requests for the fragment, kept apart from the screen state.
     */
    private val actionsLiveData = LiveEvent<SearchResultActions>()

    init {
        // The search starts at construction, so no caller has to trigger the first load.
        searchResult()
    }

    fun observeSearchResultState(): LiveData<SearchResultState> = searchResultState

    fun observeActions(): LiveData<SearchResultActions> = actionsLiveData

    /**
     * Can be called again to rerun the same query, for example from a retry. Loading carries the
     * query so the screen can show it while waiting. The subscription goes to autoDispose from the
     * base class.
     */
    fun searchResult() {
        searchResultState.postValue(SearchResultState.Loading(searchQuery))
        autoDispose(
            searchRepository.search(searchQuery, MAX_RESULTS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        searchResultState.postValue(SearchResultState.Error)
                        Timber.e(it, "Search error")
                    },
                    onSuccess = { result: SearchResult ->
                        processResult(result)
                    }
                )
        )
    }

    /**
     * Builds sections in a fixed order: shows, then episodes, then publishers. Each section is a
     * bold header followed by its rows, and an empty section is skipped. All shows go into a
     * single grid item, while episodes and publishers add one row each.
     */
    private fun processResult(result: SearchResult) {
        val list = mutableListOf<ListItem>()

        if (result.showList.isNotEmpty()) {
            // A button appears only when more shows exist than were returned. With 6 shows back
            // and showCount 20 the header gets one; with 3 back and showCount 3 it gets null.
            val button = if (result.showList.size < result.showCount) {
                ShowAllButton {
                    onShowAllCategoriesClick()
                }
            } else {
                null
            }
            list.add(
                BoldHeaderListItem(
                    directorStringBuilder.getStringForResource(R.string.shows),
                    button
                )
            )
            list.add(ShowGridListItem(showList = result.showList.map {
                CompactShowListItem(
                    it
                )
            }))
        }

        if (result.episodeList.isNotEmpty()) {
            // Same rule as for shows, comparing the returned episodes with episodeCount.
            val button = if (result.episodeList.size < result.episodeCount) {
                ShowAllButton {
                    onShowAllEpisodesClick()
                }
            } else {
                null
            }
            list.add(
                BoldHeaderListItem(
                    directorStringBuilder.getStringForResource(R.string.episodes),
                    button
                )
            )
            list.addAll(result.episodeList.map {
                CompactEpisodeListItem(it)
            })
        }

        if (result.publisherList.isNotEmpty()) {
            // Publishers get a header with no button, whatever their total.
            list.add(BoldHeaderListItem(directorStringBuilder.getStringForResource(R.string.publishers)))
            list.addAll(result.publisherList.map {
                PublisherListItem(it)
            })
        }

        // Empty only when all three lists were empty, which is reported as NoData rather than as
        // an empty Content.
        if (list.isEmpty()) {
            searchResultState.postValue(SearchResultState.NoData)
        } else {
            searchResultState.postValue(SearchResultState.Content(searchQuery, list))
        }
    }

    fun onPublisherItemClick(publisher: Publisher) {
        actionsLiveData.postValue(SearchResultActions.OpenPublisherScreen(publisher))
    }

    fun onShowItemClick(compactShow: CompactShow) {
        actionsLiveData.postValue(SearchResultActions.OpenShowDetailsScreen(compactShow.uuid))
    }

    fun onEpisodeItemClick(episode: CompactEpisode) {
        actionsLiveData.postValue(SearchResultActions.OpenEpisodeScreen(episode.uuid))
    }

    private fun onShowAllCategoriesClick() {
        // Both show-all actions pass the query, not the partial results.
        actionsLiveData.postValue(SearchResultActions.OpenAllShowsScreen(searchQuery))
    }

    private fun onShowAllEpisodesClick() {
        actionsLiveData.postValue(SearchResultActions.OpenAllEpisodesScreen(searchQuery))
    }
}
