/*
 * Pages a category's podcasts from the API for the Paging library. Each load asks getCategoryById
 * for one page of PAGE_LIMIT items and passes the podcast list to the paging callback, keyed by
 * page numbers that start at 1.
 */
package media.luminary.phone.luminary.screens.categories

import androidx.paging.PageKeyedDataSource
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.ApiGenericError
import media.luminary.client.model.CategoryWithPodcast
import media.luminary.client.model.Podcast
import media.luminary.client.requestData

class PodcastWithPopularityDataSource (val categoryUUID: String) : PageKeyedDataSource<Int, Podcast>() {
    companion object {
        var PAGE_LIMIT = "50"
            private set
    }

    /**
     * Page and limit are sent as strings. A null category or null podcast list becomes an empty
     * list, so the callback still runs.
     */
    private fun load(page: Int, cb: (podcastItems: List<Podcast>) -> Unit) = SwaggerApiClient.categories.getCategoryById(
        categoryUuid = categoryUUID, page = page.toString(),
        limit = PAGE_LIMIT
    ).requestData { category: CategoryWithPodcast?, apiGenericError: ApiGenericError? ->
        cb((category?.podcast) ?: listOf())
    }


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Podcast>) {
        load(1) {
            // There is no previous key, so nothing loads before page 1, and the next key is 2.
            callback.onResult(it, null, 2)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Podcast>) {
        val page = params.key
        load(page) {
            // The key advances by one, so loading page 3 gives next key 4.
            callback.onResult(it, page + 1)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Podcast>) {
        val page = params.key
        load(page) {
            callback.onResult(it, page + 1)
        }
    }
}
