package media.luminary.podcasts

import media.luminary.MediaItem

/**
 * This class holds a list of episodes of a podcast.
 *
 * @property episodes A list of the episodes available on this podcast.
 * @property totalEpisodes The number of episodes available for this podcast.
 */
data class PodcastEpisodes(
    val episodes: List<MediaItem>,
    val totalEpisodes: Int
)
