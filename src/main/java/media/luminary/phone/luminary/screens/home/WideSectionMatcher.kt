/*
 * Matches a home-list entry only when it is a HomeSection.Wide; the list and position arguments
 * are ignored.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeSection

object WideSectionMatcher :
    (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, item2: List<Any>, position: Int): Boolean {
        return item is HomeSection.Wide
    }
}
