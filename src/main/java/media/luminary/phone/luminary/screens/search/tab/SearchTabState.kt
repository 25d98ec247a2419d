/*
 * Models the four states of the search tab's pre-search list; only Content carries items.
 */
package media.luminary.phone.luminary.screens.search.tab

import media.luminary.phone.luminary.adapters.items.ListItem

sealed class SearchTabState {
    object Loading : SearchTabState()
    data class Content(val items: List<ListItem>) : SearchTabState()
    object Error : SearchTabState()
    object NoConnectionError : SearchTabState()
}
