/*
 * Supplies PublisherSearchDataSource instances to paging. setValues stores a query and initial
 * results and then invalidates the current source. Paging then calls create, which builds a new
 * source from the stored values and remembers it for the next invalidation.
 */
package media.luminary.phone.luminary.screens.search_old

import androidx.paging.DataSource

import media.luminary.client.model.PublisherSearchResult

class SearchPublisherDataSourceFactory : DataSource.Factory<Int, PublisherSearchResult>() {
    /**
     * Only the most recently created source is kept.
     */
    private var dataSource: PublisherSearchDataSource? = null
    private var query: String = ""
    private var initialPublishers: List<PublisherSearchResult>? = null

    fun setValues(query: String, initialItems: List<PublisherSearchResult>) {
        this.query = query
        initialPublishers = initialItems
        // Before the first create there is no source to invalidate, so the stored values are
        // simply used when create first runs.
        dataSource?.invalidate()
    }

    override fun create(): DataSource<Int, PublisherSearchResult> {
        val ds = PublisherSearchDataSource(query, initialPublishers)
        dataSource = ds
        return ds
    }
}
