/*
 * Immutable search outcome that keeps a separate count beside a list for each of shows, episodes
 * and publishers.
 */
package media.luminary.phone.luminary.screens.search.entity

data class SearchResult(
    val showCount: Int,
    val showList: List<CompactShow>,
    val episodeCount: Int,
    val episodeList: List<CompactEpisode>,
    val publisherCount: Int,
    val publisherList: List<Publisher>
)
