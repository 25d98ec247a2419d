/*
 * Accepts only HomeSection.Podcast values, ignoring the rest of the list and the position.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeSection

object PodcastSectionPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is HomeSection.Podcast
    }
}
