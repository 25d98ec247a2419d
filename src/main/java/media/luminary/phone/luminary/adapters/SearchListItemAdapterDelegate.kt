/*
 * Builds an adapter delegate that shows SearchListItem entries of a ListItem list with the
 * search_list_item layout, writes each title and passes row clicks to the given listener.
 */
package media.luminary.phone.luminary.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.search_list_item.*
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.SearchListItem

fun searchListItemAdapterDelegate(
    itemClickListener: (SearchListItem) -> Unit
) : AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<SearchListItem, ListItem>(R.layout.search_list_item) {

        // Set once per holder but reads item at click time, so it reports whichever item is
        // currently bound.
        itemView.setOnClickListener { itemClickListener(item)}

        bind {
            title.text = item.title
        }
    }
}
