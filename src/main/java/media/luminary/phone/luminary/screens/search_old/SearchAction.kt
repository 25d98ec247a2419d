/*
 * Events from the search field: an enabled-state change, or confirmed text.
 */
package media.luminary.phone.luminary.screens.search_old

sealed class SearchAction {

    data class StateChanged   (val enabled: Boolean)      : SearchAction()
    data class Confirmed      (val text: CharSequence?)  : SearchAction()

}
