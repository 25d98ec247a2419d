/*
 * Connects episode search to the app's API client and to a search screen. The app-wide
 * searchAlgebra sends each query to the catalog search endpoint, limited to episodes and
 * PAGE_LIMIT results. wireSearchScreen subscribes to page requests on the UI scheduler and runs
 * each search on the IO scheduler. It then renders the results back on the UI scheduler.
 */
package media.luminary.search

import android.app.Application
import io.reactivex.Observable
import media.luminary.Dispatchers
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.EpisodeSearchResult
import media.luminary.client.model.SearchResultList
import media.luminary.effectMap
import media.luminary.utils.appLazy

private const val PAGE_CONTENT = "episodes"

/**
 * This page size sets both the request limit here and the offset step in SearchAlgebra, so
 * changing it keeps pages aligned.
 */
internal const val PAGE_LIMIT = 12

val Application.searchAlgebra: SearchAlgebra by appLazy {
    // The lambda's second argument is already the offset computed by SearchAlgebra, and it is
    // passed through as the third request argument.
    SearchAlgebra { query, page ->
        SwaggerApiClient.search.searchCatalogElastic(
            query,
            PAGE_LIMIT,
            page,
            PAGE_CONTENT,
            ""
        )
    }
}

fun wireSearchScreen(
    query: String,
    screen: SearchScreen,
    algebra: SearchAlgebra,
    dispatchers: Dispatchers
): Observable<Unit> =
    screen
        .loadMore()
        .subscribeOn(dispatchers.UIScheduler)
        .observeOn(dispatchers.IOScheduler)
        .flatMapSingle { page ->
            algebra.searchEpisodes(
                query,
                page
            )
        }
        .observeOn(dispatchers.UIScheduler)
        .effectMap(screen::renderEpisodes)


/**
 * A null episodes list reads as an empty list, so a response with no episodes maps to no items.
 */
internal val SearchResultList.coerceEpisodes: List<EpisodeSearchResult>
    get() = episodes.orEmpty()
