/*
 * Holds the lists for a search screen before a query is entered: suggestions, top categories,
 * trending podcasts and trending searches, each optional and null when absent.
 */
package media.luminary.client.api.search

import com.squareup.moshi.Json
import media.luminary.client.model.Category
import media.luminary.client.model.Podcast

data class PreSearchResponse(
    @Json(name = "suggested") val suggested: List<String>? = null,
    @Json(name = "top_categories") val topCategories: List<Category>? = null,
    @Json(name = "trending") val trending: List<Podcast>? = null,
    @Json(name = "trending_searches") val trendingSearches: List<String>? = null
)
