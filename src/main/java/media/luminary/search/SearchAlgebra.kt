/*
 * Defines episode search as a single call and builds it from any function that searches with a
 * query and an offset, so the transport stays outside. Each call converts the page into an offset,
 * runs the search, and maps every episode hit to a MediaItem through the Episode model.
 */
package media.luminary.search

import io.reactivex.Single
import media.luminary.MediaItem
import media.luminary.client.model.SearchResultList
import media.luminary.client.model.extensions.toEpisode
import media.luminary.client.model.toMediaItem

interface SearchAlgebra {
    fun searchEpisodes(query: String, page: Int): Single<List<MediaItem>>

    companion object {
        operator fun invoke(doSearch: (String, Int) -> Single<SearchResultList>): SearchAlgebra =
            object : SearchAlgebra {
                override fun searchEpisodes(
                    query: String,
                    page: Int
                ): Single<List<MediaItem>> {
                    // The page number becomes a result offset by treating page 1 as the start:
                    // page 1 gives offset 0, and page 3 gives (3 - 1) * 12 = 24.
                    return doSearch(query, (page - 1) * PAGE_LIMIT)
                        .map { searchResultList ->
                            searchResultList
                                .coerceEpisodes
                                .map { episodeSearchResult ->
                                    episodeSearchResult
                                        .toEpisode()
                                        .toMediaItem()
                                }
                        }

                }
            }

    }
}
