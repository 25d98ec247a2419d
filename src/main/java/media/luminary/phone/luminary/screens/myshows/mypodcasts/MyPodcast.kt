/*
 * Models list rows: a podcast with its recent episode count, a single episode, and a header
 * holding a count and viewing type.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import media.luminary.MediaItem
import media.luminary.PodcastItem

sealed class MyPodcast {
    /**
     * Each row's key is built from a hashCode, so distinct keys can map to equal ids.
     */
    abstract val itemId: Int
    data class ItemPodcast(val podcastItem: PodcastItem, val recentEpisodeCount: Int) :
        MyPodcast() {
        override val itemId: Int
            get() = podcastItem.id.hashCode()
    }

    data class ItemEpisode(val mediaItem: MediaItem) : MyPodcast() {
        override val itemId: Int
            get() = mediaItem.mediaId.hashCode()
    }

    data class HeaderMyShows(
        val count: Int, val viewType: MyPodcastsFragment.Companion.ViewingType
    ) : MyPodcast() {
        override val itemId: Int
            get() = viewType.hashCode()
    }
}
