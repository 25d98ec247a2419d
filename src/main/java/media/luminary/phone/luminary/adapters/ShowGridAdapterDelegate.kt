/*
 * Builds a list delegate that renders a ShowGridListItem as a nested grid of CompactShow entries.
 * Each created row gets its own inner adapter and margin decoration once. Each bind just hands
 * that adapter the item's show list, and taps on an inner entry go to itemClickListener.
 */
package media.luminary.phone.luminary.adapters

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.ShowGridListItem
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.views.MarginItemDecoration

fun showGridAdapterDelegate(
    itemClickListener: (CompactShow) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<ShowGridListItem, ListItem>(R.layout.show_grid_list_item) {

        val adapterInternal =
            customListDelegationAdapter(
                compactShowAdapterDelegate { itemClickListener(it) }
            )

        itemView.run {
            val gridView = findViewById<RecyclerView>(R.id.compat_show_grid)
            // The decoration is added at creation rather than in bind, so recycled rows don't
            // stack decorations.
            gridView.addItemDecoration(
                MarginItemDecoration(
                    marginRes = R.dimen.activity_margin_x_small
                )
            )
            gridView.adapter = adapterInternal
        }

        bind {
            // This replaces the inner list, so a recycled row shows only the newly bound item's
            // shows.
            adapterInternal.setItems(item.showList)
        }
    }
