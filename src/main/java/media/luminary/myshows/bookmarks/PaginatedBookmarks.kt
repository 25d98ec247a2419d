/*
 * Pairs a list of media items with an integer item total.
 */
package media.luminary.myshows.bookmarks

import media.luminary.MediaItem

data class PaginatedBookmarks(val items: List<MediaItem>, val totalItems: Int)
