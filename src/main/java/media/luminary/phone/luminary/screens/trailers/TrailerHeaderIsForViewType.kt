/*
 * Matches a list entry to this view type only when it is TrailerItems.Header.
 */
package media.luminary.phone.luminary.screens.trailers

object TrailerHeaderIsForViewType : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int) = item is TrailerItems.Header
}
