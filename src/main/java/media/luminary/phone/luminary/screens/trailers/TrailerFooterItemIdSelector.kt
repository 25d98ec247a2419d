/*
 * Gives each footer list item a stable Long id taken from its itemId.
 */
package media.luminary.phone.luminary.screens.trailers

internal object TrailerFooterItemIdSelector : (TrailerFooterListItems) -> Long {
    override fun invoke(it: TrailerFooterListItems) = it.itemId.toLong()
}
