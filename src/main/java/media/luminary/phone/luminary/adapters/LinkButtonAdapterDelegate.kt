/*
 * Builds an adapter delegate for a List<ListItem> that accepts only LinkButtonListItem entries. It
 * inflates link_button_list_item without attaching it to the parent. It then shows the item's
 * title on the link view, and a click on that view runs the item's callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import kotlinx.android.synthetic.main.link_button_list_item.*
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.LinkButtonListItem
import media.luminary.phone.luminary.adapters.items.ListItem

fun linkButtonAdapterDelegate(): AdapterDelegate<List<ListItem>> =
        DslLayoutContainerListAdapterDelegate<LinkButtonListItem, ListItem>(R.layout.link_button_list_item,
                { item, _, _ -> item is LinkButtonListItem },
                {
                    bind {
                        link.text = item.title
                        // Set again on each bind, so a click runs the callback of the item
                        // currently shown.
                        link.setOnClickListener { item.clickCallback.invoke() }
                    }
                },
                { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
        )
