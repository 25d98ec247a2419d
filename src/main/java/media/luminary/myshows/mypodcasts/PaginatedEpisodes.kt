/*
 * Pairs one page of media items with the overall item count.
 */
package media.luminary.myshows.mypodcasts

import media.luminary.MediaItem

data class PaginatedEpisodes(val items: List<MediaItem>, val totalItems: Int) {
}
