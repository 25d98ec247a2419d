package media.luminary.podcasts

/**
 * This class holds the rating information of a podcast.
 *
 * @property isDismissed Whether or not this rating has been dismissed.
 * @property ratingCode The rating code of this podcast.
 */
data class PodcastRating(
    val isDismissed: Boolean,
    val ratingCode: String
)
