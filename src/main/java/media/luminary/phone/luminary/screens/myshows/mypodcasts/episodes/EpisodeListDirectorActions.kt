/*
 * Defines actions sent to the episode list director; LoadMoreEpisodes carries the page number to
 * fetch.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

sealed class EpisodeListDirectorActions{
    class LoadMoreEpisodes(val page: Int) : EpisodeListDirectorActions()
}
