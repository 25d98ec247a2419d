/*
 * Rows of a downloads list: a count header or one episode, each giving an integer itemId.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

import media.luminary.MediaItem

sealed class DownloadList {
    abstract val itemId: Int

    data class Header(val count: Int) : DownloadList() {
        /**
         * Equals count itself, since Int.hashCode returns the value.
         */
        override val itemId: Int
            get() = count.hashCode()
    }

    data class Item(val episode: MediaItem) : DownloadList() {
        override val itemId: Int
            get() = episode.mediaId.hashCode()
    }
}
