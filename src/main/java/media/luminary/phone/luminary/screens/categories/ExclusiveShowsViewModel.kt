/*
 * Exposes exclusive podcasts as paged LiveData. The first read of exclusivePodcasts builds it once
 * from the lazily created data source factory, loading pages of 10 items.
 */
package media.luminary.phone.luminary.screens.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import media.luminary.client.model.ExclusivePodcast
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsDataSourceFactory

class ExclusiveShowsViewModel : ViewModel() {
    val factory: ExclusiveShowsDataSourceFactory by lazy {
        ExclusiveShowsDataSourceFactory()
    }
    val exclusivePodcasts: LiveData<PagedList<ExclusivePodcast>> by lazy {
        // With placeholders disabled, the list grows as pages arrive instead of reserving slots
        // for unloaded items.
        LivePagedListBuilder(factory, PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(10)
                .setPageSize(10).build()).build()
    }
}
