/*
 * Sets up each podcast section row once, when its holder is created. Each row gets a horizontal
 * list with spacing, its own async adapter of podcast tiles, and a bind step that refreshes it.
 * Tiles report taps back through onItemSelected along with the row's current section.
 */
package media.luminary.phone.luminary.screens.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.views.HorizontalSpaceItemDecoration

class PodcastSectionDelegate(
    private val context: Context,
    val onItemSelected: (HomeItem?, HomeSection?) -> Unit,
) : (AdapterDelegateLayoutContainerViewHolder<HomeSection.Podcast>) -> Unit {
    override fun invoke(sectionDslHolder: AdapterDelegateLayoutContainerViewHolder<HomeSection.Podcast>) {
        val horizontalSpace = context.resources.getDimensionPixelSize(R.dimen.home_item_spacing)
        sectionDslHolder.containerView.apply {
            findViewById<RecyclerView>(R.id.discoverRowRecyclerView).apply {
                layoutManager = LinearLayoutManager(this@PodcastSectionDelegate.context, RecyclerView.HORIZONTAL, false)
                // Keeps up to 30 off-screen tiles built, so scrolling back can reuse them without
                // rebinding.
                setItemViewCacheSize(30)
                addItemDecoration(HorizontalSpaceItemDecoration(horizontalSpace))
            }
        }
        // A new adapter is built on each call, so rows from different sections never share one.
        val adapter = asyncListDelegationAdapter(
            itemCallback(SectionItemIdentity),
            SectionItemContent,
            adapterDelegateLayoutContainer(
                R.layout.item_discover_podcast, DelegateIsForItem, DelegateInflater, PodcastItemClick(
                    {sectionDslHolder.item}, this@PodcastSectionDelegate
                )
            )
        )
        sectionDslHolder.containerView
            .findViewById<RecyclerView>(R.id.discoverRowRecyclerView).adapter = adapter
        // Registered last, after the adapter is attached, so every bind pushes into that adapter.
        sectionDslHolder.bind(PodcastSectionBind(sectionDslHolder, adapter))
    }
}
