/*
 * Returns the given row holder's current item as a HomeSection on each call, so a rebound row
 * reports its new section.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeSection

class WideSectionItemProvider(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
    () -> HomeSection {
    override fun invoke(): HomeSection {
        return holder.item as HomeSection
    }
}
