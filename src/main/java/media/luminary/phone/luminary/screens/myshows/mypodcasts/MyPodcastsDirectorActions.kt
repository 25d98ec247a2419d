/*
 * Actions the My Podcasts director accepts; the only one is a request to load more episodes.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

sealed class MyPodcastsDirectorActions {
    object LoadMoreEpisodes : MyPodcastsDirectorActions()
}
