/*
 * Accepts each item whatever the list holds or the position is.
 */
package media.luminary.phone.luminary.screens.home

object AnyItemPredicateThird : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is Any

}
