/*
 * Models the header row as either one episode, keyed by its media id hash, or a single empty
 * placeholder.
 */
package media.luminary.phone.luminary.screens.trailers

import media.luminary.MediaItem

sealed class TrailerHeaderItems {
    data class HeaderItem(val mediaItem: MediaItem) : TrailerHeaderItems() {
        override val itemId: Int
            get() = mediaItem.mediaId.hashCode()
    }
    object HeaderEmpty : TrailerHeaderItems() {
        override val itemId: Int
            get() = this.hashCode()
    }

    abstract val itemId: Int
}
