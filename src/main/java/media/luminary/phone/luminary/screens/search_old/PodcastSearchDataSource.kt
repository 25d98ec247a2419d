/*
 * Supplies search results as pages of podcasts keyed by 1-based page number. loadInitial,
 * loadAfter and loadBefore all go through load, which uses the preloaded results or a catalog
 * search and converts each item to a Podcast. Each then hands on key + 1 as the next key.
 */
package media.luminary.phone.luminary.screens.search_old

import androidx.paging.PageKeyedDataSource
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastSearchResult
import media.luminary.client.requestData
import media.luminary.phone.luminary.model.extensions.toPodcast

class PodcastSearchDataSource(
    private var query: String,
    private var initialPodcasts: Array<PodcastSearchResult>?
) : PageKeyedDataSource<Int, Podcast>() {

    companion object {
        const val PAGE_LIMIT = 12
        const val PAGE_CONTENT = "podcasts"
    }

    /**
     * Page 1 comes from the preloaded results when there are any. Other pages, and page 1 with
     * none preloaded, are fetched at offset (page - 1) * PAGE_LIMIT, so page 2 asks for 12 items
     * from offset 12.
     */
    private fun load(page: Int, cb: (List<Podcast>) -> Unit) {
        // An empty preloaded array counts the same as null, so page 1 then comes from the network
        // too.
        if (page == 1 && !initialPodcasts.isNullOrEmpty()) {
            // Results whose toPodcast gives null are dropped, so page 1 can hold fewer items than
            // were preloaded.
            cb(initialPodcasts?.asSequence()
                ?.mapNotNull { it.toPodcast() }
                ?.toList().orEmpty())
        } else {
            // The error is not read: when data or its podcast list is null, the page is delivered
            // as an empty list.
            requestData(
                SwaggerApiClient.search.searchCatalogElastic(
                    query,
                    PAGE_LIMIT,
                    (page - 1) * PAGE_LIMIT,
                    PAGE_CONTENT,
                    ""
                )
            ) { data, error ->
                cb(data?.podcasts.orEmpty()
                    .asSequence()
                    .mapNotNull { it.toPodcast() }
                    .toList())
            }
        }
    }

    /**
     * No previous key and a next key of 2, so after the first page loading goes on through
     * loadAfter at page 2.
     */
    override fun loadInitial(
        params            : LoadInitialParams<Int>,
        callback          : LoadInitialCallback<Int, Podcast>
    ) = load(1) { callback.onResult(it, null, 2) }

    override fun loadAfter(
        params            : LoadParams<Int>,
        callback          : LoadCallback<Int, Podcast>
    ) = load(params.key) { callback.onResult(it, params.key + 1) }

    override fun loadBefore(
        params            : LoadParams<Int>,
        callback          : LoadCallback<Int, Podcast>
    ) = load(params.key) { callback.onResult(it, params.key + 1) }
}
