/*
 * These are the search screen states. Loading, NoData and Error keep the query that produced them,
 * while Content holds the list items to show.
 */
package media.luminary.phone.luminary.screens.search

import media.luminary.phone.luminary.adapters.items.ListItem

sealed class SearchState {
    data class Loading(val query: String) : SearchState()
    data class Content(val items: List<ListItem>) : SearchState()
    data class NoData(val query: String, val title: String, val description: String) : SearchState()
    data class Error(val query: String) : SearchState()
}
