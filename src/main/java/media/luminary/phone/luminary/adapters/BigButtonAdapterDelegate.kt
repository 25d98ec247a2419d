/*
 * Provides the adapter delegate that binds BigButtonListItem rows of a ListItem list to the big
 * button layout.
 */
package media.luminary.phone.luminary.adapters

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.big_button_list_item.*
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.BigButtonListItem
import media.luminary.phone.luminary.adapters.items.ListItem

fun bigButtonAdapterDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateLayoutContainer<BigButtonListItem, ListItem>(R.layout.big_button_list_item) {
            bind {
                button.text = item.title
                // The listener is replaced on every bind, so a recycled view runs the callback of
                // the item now bound.
                button.setOnClickListener { item.clickCallback.invoke() }
            }
        }
