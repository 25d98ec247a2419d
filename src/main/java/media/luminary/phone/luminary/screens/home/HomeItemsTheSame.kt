/*
 * Treats two home items as the same whenever their hash codes are equal.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeItem

object HomeItemsTheSame : (HomeItem, HomeItem) -> Boolean {
    override fun invoke(old: HomeItem, item: HomeItem) = old.hashCode() == item.hashCode()
}
