/*
 * Uses a home item's itemId as its Long identifier.
 */
package media.luminary.phone.luminary.screens.home

import media.luminary.home.HomeItem

object EpisodeItemIdSelector : (HomeItem) -> Long {
	override fun invoke(item: HomeItem): Long = item.itemId
}
