/*
 * Defines the one-shot actions that the show-details search screen reacts to.
 */
package media.luminary.phone.luminary.screens.podcast.search

sealed class ShowDetailsSearchAction {
    data class OpenEpisodeScreen(val episodeUuid: String) : ShowDetailsSearchAction()
}
