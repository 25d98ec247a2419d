package media.luminary.client.model

/**
 * A key missing from the map returns null on lookup.
 */
data class IsInMyShowsResponse(
    val settings : Map<String, IsInMyShows>
)
