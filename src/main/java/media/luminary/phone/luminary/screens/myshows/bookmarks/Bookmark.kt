/*
 * Rows of a bookmarks list: a count header or one media item, each giving an integer itemId.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks

import media.luminary.MediaItem

sealed class Bookmark {
    abstract val itemId: Int

    data class Header(val count: Int) : Bookmark() {
        /**
         * Equals count itself, since Int.hashCode returns the value.
         */
        override val itemId: Int
            get() = count.hashCode()
    }

    data class Item(val mediaItem: MediaItem) : Bookmark() {
        override val itemId: Int
            get() = mediaItem.mediaId.hashCode()
    }
}
