/*
 * Bundles a podcast, its trailer items and its rating together.
 */
package media.luminary.podcasts

import media.luminary.MediaItem
import media.luminary.PodcastItem

data class PodcastDetails(
  val podcast: PodcastItem,
  val trailers: List<MediaItem>,
  val podcastRating: PodcastRating
)
