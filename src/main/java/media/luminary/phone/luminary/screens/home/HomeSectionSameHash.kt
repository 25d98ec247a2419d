/*
 * Counts two home sections as the same when their hashCode values match, without calling equals.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeSection

object HomeSectionSameHash : (HomeSection, HomeSection) -> Boolean {
	override fun invoke(old: HomeSection, new: HomeSection): Boolean = old.hashCode() == new.hashCode()
}
