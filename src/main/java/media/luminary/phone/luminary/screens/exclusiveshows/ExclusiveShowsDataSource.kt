/*
 * Feeds exclusive podcasts to the paging library, one page at a time, keyed by page number
 * starting at 1. Every load goes through one request helper, and each callback passes on the key
 * of the next page.
 */
package media.luminary.phone.luminary.screens.exclusiveshows

import androidx.paging.PageKeyedDataSource
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.ExclusivePodcast
import media.luminary.client.requestData

class ExclusiveShowsDataSource: PageKeyedDataSource<Int, ExclusivePodcast>() {

    companion object{
        const val PAGE_LIMIT = "10"
    }

    private fun load(page: Int, cb: (List<ExclusivePodcast>) -> Unit) {
        // The error is never read, so a failed call or a null body produces an empty page.
        SwaggerApiClient.categories.getExclusivePodcasts(page.toString(), PAGE_LIMIT, "").requestData { data, error ->
            cb(data?.podcasts ?: emptyList())
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ExclusivePodcast>) {
        load(1, {
            // The first page has no page before it, and the next key is 2.
            callback.onResult(it, null, 2)
        })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ExclusivePodcast>) {
        load(params.key, {
            // Asking for page 3 loads page 3 and sets the next key to 4.
            callback.onResult(it, params.key + 1)
        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ExclusivePodcast>) {
        load(params.key, {
            callback.onResult(it, params.key + 1)
        })
    }
}
