/*
 * Matches only continue-listening sections, ignoring the other two arguments.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeSection

val ContinueListeningFilter: (Any?, List<*>, Int) -> Boolean = { it, _, _ ->
  it is HomeSection.ContinueListening
}
