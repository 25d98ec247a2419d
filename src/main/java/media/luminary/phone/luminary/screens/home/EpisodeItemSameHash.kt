/*
 * Counts two home items as the same when their hashCode values match, without calling equals.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeItem

object EpisodeItemSameHash : (HomeItem, HomeItem) -> Boolean {
	override fun invoke(old: HomeItem, new: HomeItem): Boolean = old.hashCode() == new.hashCode()
}
