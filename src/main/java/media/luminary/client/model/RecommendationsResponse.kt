package media.luminary.client.model

/**
 * Only totalItems is guaranteed; items and title may be null.
 */
data class RecommendationsResponse<T>(
        val totalItems: Int,
        val items: List<T>?,
        val title: String?
)
