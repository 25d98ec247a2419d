/*
 * Matches a home-list entry only when it is a HomeSection.Trailer; the list and position arguments
 * are ignored.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeSection

object TrailerSectionMatcher :
    (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, item2: List<Any>, position: Int): Boolean {
        return item is HomeSection.Trailer
    }
}
