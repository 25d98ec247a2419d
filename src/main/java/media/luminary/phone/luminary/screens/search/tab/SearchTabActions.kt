/*
 * Navigation requests from the search tab: show results for a query, open the full category list,
 * or open one chosen category.
 */
package media.luminary.phone.luminary.screens.search.tab

import media.luminary.phone.luminary.adapters.items.TopCategoryItem

sealed class SearchTabActions {
    data class OpenSearchResultScreen(val searchQuery: String) : SearchTabActions()
    object OpenAllCategoriesScreen : SearchTabActions()
    data class OpenCategoryScreen(val category: TopCategoryItem) : SearchTabActions()
}
