/*
 * Matches every non-null item regardless of list or position; null never matches.
 */
package media.luminary.phone.luminary.screens.home

object TrailerItemMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, pos: Int) = item is Any
}
