/*
 * Matches a list entry to the empty-header view type only when it is HeaderEmpty.
 */
package media.luminary.phone.luminary.screens.trailers

object TrailerHeaderEmptyIsForViewType : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int) = item is TrailerHeaderItems.HeaderEmpty
}
