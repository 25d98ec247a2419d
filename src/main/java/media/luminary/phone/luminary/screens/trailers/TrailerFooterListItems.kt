/*
 * Wraps a podcast, an episode or a footer as list rows, each with an itemId hashed from its own
 * key: the podcast id, the media id or the podcast uuid.
 */
package media.luminary.phone.luminary.screens.trailers

import media.luminary.MediaItem
import media.luminary.PodcastItem

sealed class TrailerFooterListItems {
    data class HeaderItem(val podcastItem: PodcastItem) : TrailerFooterListItems() {
        override val itemId: Int
            get() = podcastItem.id.hashCode()
    }

    data class EpisodeItem(val mediaItem: MediaItem) : TrailerFooterListItems() {
        override val itemId: Int
            get() = mediaItem.mediaId.hashCode()
    }

    /**
     * Two footers with the same uuid share an itemId even when isPremium differs.
     */
    data class FooterItem(val podcastUuid: String, val isPremium: Boolean) : TrailerFooterListItems() {
        override val itemId: Int
            get() = podcastUuid.hashCode()
    }

    abstract val itemId: Int
}
