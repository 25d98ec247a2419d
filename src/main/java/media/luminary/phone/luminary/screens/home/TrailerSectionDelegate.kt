/*
 * Sets up one trailer row on the home screen. The row holder gets a horizontal nested
 * RecyclerView, and that list's own adapter shows each HomeItem with the item_discover_trailer
 * layout. A click on an inner item calls onItemSelected with that item and the row's current
 * section. Filling the row is handed to TrailerSectionItemsBinder, which is given the inner
 * adapter built here.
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

class TrailerSectionDelegate(
    private val context: Context,
    val onItemSelected: (item: HomeItem, homeSection: HomeSection) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<HomeSection.Trailer>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<HomeSection.Trailer>) {

        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.home_item_spacing)
        holder.apply {

            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Keeps up to 30 scrolled-off item views ready for reuse before they go to the shared
            // pool.
            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).setItemViewCacheSize(30)
            // Each call of invoke adds one more decoration, so invoke must run only once per row
            // holder or the spacing would stack.
            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).addItemDecoration(HorizontalSpaceItemDecoration(horizontalSpacing))

            // Reads the outer holder's item when it is called, not now, so a rebound row reports
            // the section it holds at click time.
            val section: () -> HomeSection = { item }
            val adapter = asyncListDelegationAdapter(
                itemCallback(SectionAdapterItemLambda),
                SectionAdapterListLambda,
                arrayOf(
                    adapterDelegateLayoutContainer<HomeItem, Any>(
                        layout = R.layout.item_discover_trailer,
                        block = {
                            itemView.setOnClickListener { onItemSelected(item, section()) }

                            bind(TrailerItemImageBinder(this))
                        }
                    )
                )
            )
            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).adapter = adapter

            bind(TrailerSectionItemsBinder(this, adapter))
        }
    }
}
