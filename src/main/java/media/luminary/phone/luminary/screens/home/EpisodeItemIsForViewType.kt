/*
 * Claims a row only when the item is HomeItem.Episode; the list and position arguments are
 * ignored.
 */
package media.luminary.phone.luminary.screens.home

import kotlin.jvm.functions.Function3

import media.luminary.home.HomeItem

object EpisodeItemIsForViewType : Function3<Any?, List<Any>, Int, Boolean> {
	override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is HomeItem.Episode
}
