/*
 * Actions the all-shows screen emits; only opening show details exists.
 */
package media.luminary.phone.luminary.screens.search.shows

sealed class SearchAllShowsActions {

    data class OpenShowDetailsScreen(val showUuid: String) : SearchAllShowsActions()
}
