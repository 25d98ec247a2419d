/*
 * Models the show-details search screen as a closed set of states: initial, no results for a
 * query, error, or a list of items. Because the class is sealed, a when over it can be exhaustive.
 */
package media.luminary.phone.luminary.screens.podcast.search

import media.luminary.phone.luminary.adapters.items.ListItem

sealed class ShowDetailsSearchState {

  object InitialData : ShowDetailsSearchState()

  data class NoData(
      val query: String
  ) : ShowDetailsSearchState()

  object Error : ShowDetailsSearchState()

  data class Content(
      val items: List<ListItem>
  ) : ShowDetailsSearchState()
}
