/*
 * Represents the all-shows search screen as loading, showing list items, or failed without error
 * details.
 */
package media.luminary.phone.luminary.screens.search.shows

import media.luminary.phone.luminary.adapters.items.ListItem

sealed class SearchAllShowsState {
    object Loading : SearchAllShowsState()
    data class Content(val items: List<ListItem>) : SearchAllShowsState()
    object Error : SearchAllShowsState()
}
