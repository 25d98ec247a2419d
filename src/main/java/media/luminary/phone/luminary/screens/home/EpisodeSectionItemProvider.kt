/*
 * Supplies the holder's item cast to HomeSection.Episode. It reads the item again on each call, so
 * it follows rebinding, and throws ClassCastException for any other type.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.home.HomeSection

class EpisodeSectionItemProvider(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) : () -> HomeSection.Episode {
	override fun invoke(): HomeSection.Episode = holder.item as HomeSection.Episode
}
