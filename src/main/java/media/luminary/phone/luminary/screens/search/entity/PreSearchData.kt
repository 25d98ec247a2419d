/*
 * Groups trending search strings with top SearchCategory entries; either list may be empty.
 */
package media.luminary.phone.luminary.screens.search.entity

data class PreSearchData(
    val trendingSearches: List<String>,
    val topCategories: List<SearchCategory>
)
