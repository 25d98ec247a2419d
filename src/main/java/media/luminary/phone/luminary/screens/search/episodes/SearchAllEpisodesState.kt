/*
 * Screen state for the episode search list: loading, a list of items to show, or an error.
 */
package media.luminary.phone.luminary.screens.search.episodes

import media.luminary.phone.luminary.adapters.items.ListItem

sealed class SearchAllEpisodesState {
    object Loading : SearchAllEpisodesState()

    data class Content(
        val items: List<ListItem>,
    ) : SearchAllEpisodesState()

    object Error : SearchAllEpisodesState()

}
