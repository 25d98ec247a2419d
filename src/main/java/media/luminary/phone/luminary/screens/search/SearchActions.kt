/*
 * Closed set of navigation requests from the search screen, each carrying the show or episode
 * identifier, the query and search type, or the publisher that its destination needs, so a when
 * over it can be exhaustive.
 */
package media.luminary.phone.luminary.screens.search

import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.screens.search.entity.Publisher

sealed class SearchActions {

    data class OpenShowDetailsScreen(val showUuid: String) : SearchActions()

    data class OpenAllShowsScreen(val query: String, val searchType: GlobalSearchType) : SearchActions()

    data class OpenEpisodeScreen(val episodeUuid: String) : SearchActions()

    data class OpenAllEpisodesScreen(val query: String, val searchType: GlobalSearchType) : SearchActions()

    data class OpenPublisherScreen(val publisher: Publisher) : SearchActions()

}
