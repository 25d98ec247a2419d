package media.luminary.client.model

/**
 * Continue-listening list with the total number of entries.
 */
data class ContinueListeningResponse(
    val items: List<ContinueListeningEpisode>,
    val total: Int,
)
