/*
 * Supplies paged publisher search results. It holds the latest query and initial items, and each
 * data source the paging library creates starts from them. setValues stores new values and
 * invalidates the live source, which makes the library call create again.
 */
package media.luminary.phone.luminary.screens.search

import androidx.paging.DataSource
import media.luminary.client.model.PublisherSearchResult
import media.luminary.phone.luminary.screens.search_old.PublisherSearchDataSource

class SearchPublisherDataSourceFactory : DataSource.Factory<Int,
    PublisherSearchResult>() {
  private var query: String = ""
  private var initialPublishers: List<PublisherSearchResult>? = null
  private var dataSource: PublisherSearchDataSource? = null

  fun setValues(query: String,
      initialItems: List<PublisherSearchResult>) {
    this.query = query
    this.initialPublishers = initialItems
    // Before the first create there is no source to invalidate, so the new values are only stored
    // until create runs.
    this.dataSource?.invalidate()
  }

  override fun create(): DataSource<Int, PublisherSearchResult> {
    dataSource = PublisherSearchDataSource(query, initialPublishers)
    return dataSource!!
  }
}
