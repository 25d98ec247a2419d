/*
 * Uses a home section's itemId as its Long identifier.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeSection

object HomeSectionIdSelector : (HomeSection) -> Long {
	override fun invoke(section: HomeSection): Long = section.itemId
}
