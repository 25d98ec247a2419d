/*
 * Supplies the holder's item cast to HomeSection. It reads the item again on each call and throws
 * ClassCastException if the item is not a HomeSection.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.home.HomeSection

class PodcastSectionItemProvider(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : () -> HomeSection {
	override fun invoke(): HomeSection = holder.item as HomeSection
}
