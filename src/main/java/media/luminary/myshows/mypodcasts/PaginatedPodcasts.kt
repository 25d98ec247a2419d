/*
 * Pairs one page of podcasts with the overall podcast count.
 */
package media.luminary.myshows.mypodcasts

import media.luminary.PodcastItem

data class PaginatedPodcasts(val items: List<PodcastItem>, val totalItems: Int) {
}
