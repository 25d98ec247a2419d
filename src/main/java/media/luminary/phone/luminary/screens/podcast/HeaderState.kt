/*
 * Two singleton header states, so a when over them needs no else branch.
 */
package media.luminary.phone.luminary.screens.podcast

sealed class HeaderState {
    object Collapsed: HeaderState()
    object Expanded: HeaderState()
}
