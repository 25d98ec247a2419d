/*
 * Sets up each wide inner item holder. A click sends the holder's item and the row section to the
 * delegate's onItemSelected, reading both at click time. Binding then goes to WideItemImageBinder.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection

internal class WideItemClickBinder(
    private val section: () -> HomeSection,
    private val outer: WideSectionDelegate) : (AdapterDelegateLayoutContainerViewHolder<HomeItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<HomeItem>) {
        holder.itemView.setOnClickListener {
            outer.onItemSelected(holder.item, section())
        }

        holder.bind(WideItemImageBinder(holder))
    }
}
