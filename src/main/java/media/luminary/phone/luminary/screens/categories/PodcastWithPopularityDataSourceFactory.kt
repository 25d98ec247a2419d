/*
 * Creates paging sources for the current category and keeps the latest one, so setting
 * categoryUUID invalidates it and the pager calls create() again with the new id.
 */
package media.luminary.phone.luminary.screens.categories

import androidx.paging.DataSource
import media.luminary.client.model.Podcast

class PodcastWithPopularityDataSourceFactory : DataSource.Factory<Int, Podcast>() {
    private var dataSource: PodcastWithPopularityDataSource? = null

    var categoryUUID: String = ""
        set(value) {
            field = value
            dataSource?.invalidate()
        }

    override fun create(): DataSource<Int, Podcast> {
        dataSource = PodcastWithPopularityDataSource(categoryUUID)
        return dataSource!!
    }
}
