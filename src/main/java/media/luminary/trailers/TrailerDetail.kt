/*
 * Holds one podcast with its episode list so the trailers screen can render them together.
 */
package media.luminary.trailers

import media.luminary.MediaItem
import media.luminary.PodcastItem

data class TrailerDetail(
  val podcastItem: PodcastItem,
  val episodes: List<MediaItem>
)
