/*
 * Generic recommendation result with an item total, an optional list of T and an optional title.
 */
package media.luminary.client.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter, and the JSON keys equal the property names.
 */
@JsonClass(generateAdapter = true)
data class RecommendationsResponse<T>(
        val totalItems: Int,
        val items: List<T>?,
        val title: String?
)
