/*
 * Models the search result screen as loading or content for a query, or as stateless no-data and
 * error singletons.
 */
package media.luminary.phone.luminary.screens.search.result

import media.luminary.phone.luminary.adapters.items.ListItem

sealed class SearchResultState {
  data class Loading(val query: String) : SearchResultState()
  data class Content(val query: String, val resultItems: List<ListItem>) : SearchResultState()
  object NoData : SearchResultState()
  object Error : SearchResultState()
}
