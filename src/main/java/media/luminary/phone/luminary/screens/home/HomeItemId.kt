/*
 * Returns a home item's itemId, giving each item a Long identifier.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeItem

object HomeItemId : (HomeItem) -> Long {
    override fun invoke(item: HomeItem) = item.itemId
}
