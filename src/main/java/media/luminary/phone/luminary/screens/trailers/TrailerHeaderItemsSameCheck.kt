/*
 * Treats two header items as the same whenever their hashCode values are equal.
 */
package media.luminary.phone.luminary.screens.trailers

internal object TrailerHeaderItemsSameCheck : (TrailerHeaderItems, TrailerHeaderItems) -> Boolean {
    override fun invoke(old: TrailerHeaderItems, new: TrailerHeaderItems) = old.hashCode() == new.hashCode()
}
