/*
 * Gives callers the holder's section as read at call time, not the section present at
 * construction.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeSection

class SectionSource(
    private val holder: AdapterDelegateLayoutContainerViewHolder<HomeSection>
) : () -> HomeSection {
    override fun invoke() = holder.item
}
