/*
 * Treats two footer items as the same whenever their hashCode values are equal.
 */
package media.luminary.phone.luminary.screens.trailers

internal object TrailerFooterItemsSameCheck : (TrailerFooterListItems, TrailerFooterListItems) -> Boolean {
    override fun invoke(old: TrailerFooterListItems, new: TrailerFooterListItems) = old.hashCode() == new.hashCode()
}
