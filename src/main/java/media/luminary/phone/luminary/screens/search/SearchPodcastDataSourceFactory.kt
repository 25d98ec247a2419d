/*
 * Supplies the paging library with podcast search data sources built from the current query and
 * initial results. It keeps the most recently created source so it can be invalidated when the
 * values change.
 */
package media.luminary.phone.luminary.screens.search

import androidx.paging.DataSource
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastSearchResult
import media.luminary.phone.luminary.screens.search_old.PodcastSearchDataSource

class SearchPodcastDataSourceFactory : DataSource.Factory<Int, Podcast>() {

    private var initialPodcasts : Array<PodcastSearchResult>? = null
    private var query : String = ""
    private var dataSource : PodcastSearchDataSource? = null

    /**
     * Invalidating the previous source makes the paging library call create again, which then
     * reads the new query and initial items.
     */
    fun setValues(query : String, initialItems : Array<PodcastSearchResult>) {
        this.query = query;
        this.initialPodcasts = initialItems
        dataSource?.invalidate()
    }

    override fun create(): DataSource<Int, Podcast> {
        val source = PodcastSearchDataSource(query, initialPodcasts)
        // The source is remembered only so that a later setValues can invalidate it.
        this.dataSource = source
        return source
    }
}
