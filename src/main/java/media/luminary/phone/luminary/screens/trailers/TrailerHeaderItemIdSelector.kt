/*
 * Gives each header item a stable Long id taken from its itemId.
 */
package media.luminary.phone.luminary.screens.trailers

internal object TrailerHeaderItemIdSelector : (TrailerHeaderItems) -> Long {
    override fun invoke(it: TrailerHeaderItems) = it.itemId.toLong()
}
