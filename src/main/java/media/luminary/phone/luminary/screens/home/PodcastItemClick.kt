/*
 * Sets up a podcast tile holder once. A tap reports the holder's current item and section to the
 * row delegate, and binding goes to PodcastOtherItemBind.
 */
package media.luminary.phone.luminary.screens.home

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection

internal class PodcastItemClick(private val section: () -> HomeSection?, private val outer: PodcastSectionDelegate) :
    (AdapterDelegateLayoutContainerViewHolder<HomeItem.Podcast>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<HomeItem.Podcast>) {
        holder.itemView.setOnClickListener {
            // Both values are read at tap time, so a recycled holder reports what it shows now.
            outer.onItemSelected(holder.item, section())
        }
        holder.bind(PodcastOtherItemBind(holder))
    }

}
