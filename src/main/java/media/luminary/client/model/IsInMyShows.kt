package media.luminary.client.model

/**
 * The pair of flags for one entry of IsInMyShowsResponse.settings.
 */
data class IsInMyShows(
    val isInMyShows: Boolean,
    val isNotificationEnabled: Boolean
)
