/*
 * Closed set of two actions, each carrying one episode uuid, so a when that covers both needs no
 * else branch.
 */
package media.luminary.phone.luminary.screens.search.episodes

sealed class SearchAllEpisodesActions {
    data class OpenEpisodeScreen(val episodeUuid: String) : SearchAllEpisodesActions()
    data class OpenEpisodeOptions(val episodeUuid: String) : SearchAllEpisodesActions()
}
