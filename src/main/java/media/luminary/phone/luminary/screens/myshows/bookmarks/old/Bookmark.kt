/*
 * Models bookmark list rows as either a header carrying a count or a wrapped media item, each
 * giving an integer itemId.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks.old

import media.luminary.MediaItem

internal sealed class Bookmark {

    abstract val itemId: Int

    data class Header(val count: Int) : Bookmark() {
        override val itemId: Int
            get() = count

    }

    data class Item(val mediaItem: MediaItem): Bookmark(){
        /**
         * Derived from the hash code of the media id.
         */
        override val itemId: Int
            get() = mediaItem.mediaId.hashCode()
    }

}
