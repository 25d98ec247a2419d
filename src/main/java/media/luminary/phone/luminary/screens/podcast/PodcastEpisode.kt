/*
 * Models episode list rows as either an episode item or a season header, each with an integer id.
 */
package media.luminary.phone.luminary.screens.podcast

import media.luminary.MediaItem

sealed class PodcastEpisode {
    abstract val itemId: Int

    data class Item(
        val mediaItem: MediaItem
    ) : PodcastEpisode() {
        /**
         * The id is a hash, so different items, or an item and a header, can share an id.
         */
        override val itemId: Int
            get() = mediaItem.mediaId.hashCode()

    }

    data class Header(
        val season: String
    ) : PodcastEpisode() {
        override val itemId: Int
            get() = season.hashCode()
    }

}
