/*
 * Holds the search screen's state: lazily created LiveData for pre-search and search results, two
 * paged lists fed by data source factories, and maps from UUID to beaconId. search,
 * loadUserPodcasts and loadPublishers clear and refill these maps before publishing results or
 * passing data to a factory, so lookups see only the latest set. Recent searches are read from
 * Preferences and written back to it, capped at MAX_SUGGESTIONS.
 */
package media.luminary.phone.luminary.screens.search_old

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import java.util.LinkedList
import media.luminary.ConnectivityData
import media.luminary.client.SwaggerApiClient
import media.luminary.client.requestData
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastSearchResult
import media.luminary.client.model.PreSearchResult
import media.luminary.client.model.PublisherSearchResult
import media.luminary.client.model.SearchResultList
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.screens.BaseViewModelResult

class SearchViewModel : ViewModel() {

    /**
     * The first read of preSearch starts the pre-search request, and the LiveData is then created
     * and returned. Results arrive later through postValue.
     */
    val preSearch by lazy {
        loadPreSearch()
        MutableLiveData<BaseViewModelResult<PreSearchResult>>()
    }

    val search by lazy {
        MutableLiveData<BaseViewModelResult<SearchResultList>>()
    }

    val beaconMapSuggestions = mutableMapOf<String, String>()
    /**
     * Both maps map UUID to beaconId, and they are cleared on every search or load.
     */
    val beaconMapPodcasts = mutableMapOf<String, String>()
    val beaconMapPublishers = mutableMapOf<String, String>()

    private val searchPodcastDataSourceFactory: SearchPodcastDataSourceFactory =
            SearchPodcastDataSourceFactory()
    val podcastsLiveData: LiveData<PagedList<Podcast>> by lazy {
        // Placeholders are enabled, and the initial load and page size are both PAGE_LIMIT (12).
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(PAGE_LIMIT)
                .setPageSize(PAGE_LIMIT)
                .build()
        LivePagedListBuilder<Int, Podcast>(searchPodcastDataSourceFactory, config).build()
    }

    private val searchPublisherDataSourceFactory: SearchPublisherDataSourceFactory =
        SearchPublisherDataSourceFactory()

    val publishersLiveData: LiveData<PagedList<PublisherSearchResult>> by lazy {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(PAGE_LIMIT)
            .setPageSize(PAGE_LIMIT)
            .build()
        LivePagedListBuilder<Int, PublisherSearchResult>(searchPublisherDataSourceFactory, config).build()
    }

    private fun loadPreSearch() {
        // A result is posted only while ConnectivityData reports connected; otherwise observers
        // receive nothing.
        requestData(SwaggerApiClient.search.preSearch()) { data, error ->
            if (ConnectivityData.status.connected) preSearch.postValue(BaseViewModelResult(data, error))
        }
    }

    fun search(query: String) {
        // Asks for PAGE_LIMIT results. The maps are cleared even when data is null, so a failed
        // search leaves them empty. An item with a null beaconId throws.
        requestData(SwaggerApiClient.search.searchCatalogElastic(query, PAGE_LIMIT)) { data, error ->
            beaconMapPodcasts.clear()
            data?.podcasts?.forEach {
                beaconMapPodcasts[it.uuid] = it.beaconId!!
            }
            beaconMapPublishers.clear()
            data?.publishers?.forEach {
                beaconMapPublishers[it.uuid] = it.beaconId!!
            }
            // postValue is used so the callback can deliver the result from any thread.
            search.postValue(BaseViewModelResult(data, error))
        }
    }

    fun saveRecentSearch(query: String) {
        // push adds the query at the front and removeLast drops the oldest. For example, 5 stored
        // queries plus a new one makes 6, and trimming brings it back to 5. Repeated queries are
        // not de-duplicated.
        val recentSearches = Preferences.recentSearches
        recentSearches.push(query)
        while (recentSearches.size > Companion.MAX_SUGGESTIONS) {
            recentSearches.removeLast()
        }
        Preferences.recentSearches = recentSearches
    }

    fun getRecentSearches(): LinkedList<String> {
        return Preferences.recentSearches
    }

    fun clearRecentSearch() {
        val recentSearches = Preferences.recentSearches
        recentSearches.clear()
        Preferences.recentSearches = recentSearches
    }

    /**
     * The map is rebuilt first, then the query and results go to the factory that backs
     * podcastsLiveData.
     */
    fun loadUserPodcasts(query: String, podcasts: Array<PodcastSearchResult>) {
        beaconMapPodcasts.clear()
        podcasts.forEach {
            beaconMapPodcasts[it.uuid] = it.beaconId!!
        }
        this.searchPodcastDataSourceFactory.setValues(query, podcasts)
    }

    /**
     * Same steps as loadUserPodcasts, applied to publishersLiveData.
     */
    fun loadPublishers(query: String, publishers: List<PublisherSearchResult>) {
        beaconMapPublishers.clear()
        publishers.forEach {
            beaconMapPublishers[it.uuid] = it.beaconId!!
        }
        this.searchPublisherDataSourceFactory.setValues(query, publishers)
    }

    companion object {
        const val MAX_SUGGESTIONS = 5
        const val PAGE_LIMIT = 12
        const val TYPE_AHEAD_MIN_CHAR = 3
    }
}
