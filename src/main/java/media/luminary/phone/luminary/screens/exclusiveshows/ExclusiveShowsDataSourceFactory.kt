/*
 * Creates a new data source on each create call, which is how the paging library gets a fresh one
 * after invalidation.
 */
package media.luminary.phone.luminary.screens.exclusiveshows

import androidx.paging.DataSource
import media.luminary.client.model.ExclusivePodcast

class ExclusiveShowsDataSourceFactory: DataSource.Factory<Int, ExclusivePodcast>() {

    private var dataSource: ExclusiveShowsDataSource? = null

    override fun create(): DataSource<Int, ExclusivePodcast> {
        dataSource = ExclusiveShowsDataSource()
        return dataSource!!
    }
}
