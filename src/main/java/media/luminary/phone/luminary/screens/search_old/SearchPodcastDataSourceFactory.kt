/*
 * Paging factory that builds podcast search data sources from the latest query and initial
 * results. setValues stores them and invalidates the current source, so Paging calls create again
 * with the new values.
 */
package media.luminary.phone.luminary.screens.search_old

import androidx.paging.DataSource
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastSearchResult

class SearchPodcastDataSourceFactory : DataSource.Factory<Int, Podcast>() {
    private var dataSource: PodcastSearchDataSource? = null
    private var query: String = ""
    private var initialPodcasts: Array<PodcastSearchResult>? = null

    fun setValues(query: String, initialItems: Array<PodcastSearchResult>) {
        this.query = query
        initialPodcasts = initialItems
        dataSource?.invalidate()
    }

    override fun create(): DataSource<Int, Podcast> {
        // Kept so that the next setValues can invalidate it.
        dataSource = PodcastSearchDataSource(query, initialPodcasts)
        return dataSource!!
    }
}
