/*
 * Sets up one wide row on the home screen in the same way as the trailer row. The row holder gets
 * a horizontal nested RecyclerView whose adapter shows each HomeItem with the item_discover_wide
 * layout. WideItemClickBinder wires each inner item, taking the row section through
 * WideSectionItemProvider and the click callback from this delegate. WideSectionItemsBinder then
 * fills the row using the inner adapter built here.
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

class WideSectionDelegate(
    private val context: Context,
    val onItemSelected: (item: HomeItem, homeSection: HomeSection) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<HomeSection.Wide>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<HomeSection.Wide>) {

        val horizontalSpacing = context.resources.getDimensionPixelSize(R.dimen.home_item_spacing)
        holder.apply {

            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).setItemViewCacheSize(30)
            // Each call adds one more decoration, so invoke must run only once per row holder or
            // the gaps stack.
            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).addItemDecoration(HorizontalSpaceItemDecoration(horizontalSpacing))

            // Inside apply, this is the row holder, so the provider reads the row's section, while
            // this@WideSectionDelegate supplies onItemSelected.
            val adapter = asyncListDelegationAdapter(
                itemCallback(SectionAdapterItemLambda),
                SectionAdapterListLambda,
                arrayOf(
                    adapterDelegateLayoutContainer<HomeItem, Any>(
                        layout = R.layout.item_discover_wide,
                        block = WideItemClickBinder(WideSectionItemProvider(this), this@WideSectionDelegate)
                    )
                )
            )
            containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).adapter = adapter

            bind(WideSectionItemsBinder(this, adapter))
        }
    }
}
