/*
 * Screen state for the bookmarks list, with loading off by default.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks

import media.luminary.phone.luminary.views.StateView

data class BookmarksDisplayData(
  val stateViewState: StateView.State,
  val isLoading: Boolean = false
)
