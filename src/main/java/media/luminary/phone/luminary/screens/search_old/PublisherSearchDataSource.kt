/*
 * Supplies publisher search results as pages keyed by 1-based page number. loadInitial, loadAfter
 * and loadBefore all send their page to load and hand on key + 1 as the next key. Items are passed
 * through without conversion.
 */
package media.luminary.phone.luminary.screens.search_old

import androidx.paging.PageKeyedDataSource
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.PublisherSearchResult
import media.luminary.client.requestData

class PublisherSearchDataSource(
    private var query: String,
    private var initialPublishers: List<PublisherSearchResult>?
) : PageKeyedDataSource<Int, PublisherSearchResult>() {

    companion object {
        const val PAGE_LIMIT = 12
        const val PAGE_CONTENT = "publishers"
    }

    /**
     * Page 1 never hits the network. It is the preloaded list, or empty when that list is null.
     * Later pages use offset (page - 1) * PAGE_LIMIT, so page 3 starts at 24.
     */
    private fun load(page: Int, cb: (List<PublisherSearchResult>) -> Unit) {
        // Unlike the podcast source, an empty preloaded list is not replaced by a fetch, so page 1
        // then stays empty.
        if(page == 1) {
            cb(initialPublishers.orEmpty())
        }
        else {
            // The error is not read, so null data or a null publisher list yields an empty page.
            requestData(
                SwaggerApiClient.search.searchCatalogElastic(
                    query,
                    PAGE_LIMIT,
                    (page - 1) * PAGE_LIMIT,
                    PAGE_CONTENT,
                    ""
                )
            ) { data, error ->
                cb(data?.publishers.orEmpty())
            }
        }
    }

    /**
     * A null previous key and a next key of 2 start appending from page 2.
     */
    override fun loadInitial(
        params            : LoadInitialParams<Int>,
        callback          : LoadInitialCallback<Int, PublisherSearchResult>
    ) = load(1) { callback.onResult(it, null, 2) }

    override fun loadAfter(
        params            : LoadParams<Int>,
        callback          : LoadCallback<Int, PublisherSearchResult>
    ) = load(params.key) { callback.onResult(it, params.key + 1) }

    override fun loadBefore(
        params            : LoadParams<Int>,
        callback          : LoadCallback<Int, PublisherSearchResult>
    ) = load(params.key) { callback.onResult(it, params.key + 1) }
}
