package media.luminary.client.model

/**
 * User-dependent flags for a featured entry, kept apart from the shared episode and show data.
 */
data class FeaturedUserContext(
        val isInMyShows: Boolean
)
