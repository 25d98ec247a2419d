/*
 * Supplies the adapter delegate that draws HeaderListItem entries of a ListItem list with the
 * header_list_item layout.
 */
package media.luminary.phone.luminary.adapters.header

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

import android.widget.TextView

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.ListItem

fun headerAdapterDelegate(): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<HeaderListItem, ListItem>(R.layout.header_list_item) {
        bind {
            // The view is looked up again on every bind rather than cached.
            val title = containerView.findViewById<TextView>(R.id.title)
            title.text = item.title
        }
    }
