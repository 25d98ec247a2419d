/*
 * Returns the holder's currently bound item as a HomeSection; the cast throws if any other item
 * type is bound.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

class ContinueListeningSection(
        private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : () -> media.luminary.home.HomeSection {
    override fun invoke(): media.luminary.home.HomeSection {
        return (holder.item as media.luminary.home.HomeSection)
    }
}
