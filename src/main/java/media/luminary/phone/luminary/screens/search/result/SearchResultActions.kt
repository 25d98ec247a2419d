/*
 * Describes the navigation requests a search result screen can emit, each carrying the uuid, query
 * text or publisher that the target screen needs.
 */
package media.luminary.phone.luminary.screens.search.result

import media.luminary.phone.luminary.screens.search.entity.Publisher

/**
 * Being sealed, a when over these actions can be exhaustive.
 */
sealed class SearchResultActions {

    data class OpenShowDetailsScreen(
        val showUuid: String,
    ) : SearchResultActions()

    data class OpenAllShowsScreen(
        val query: String,
    ) : SearchResultActions()

    data class OpenEpisodeScreen(
        val episodeUuid: String,
    ) : SearchResultActions()

    data class OpenAllEpisodesScreen(
        val query: String,
    ) : SearchResultActions()

    /**
     * This action carries a whole Publisher rather than a string.
     */
    data class OpenPublisherScreen(
        val publisher: Publisher,
    ): SearchResultActions()
}
