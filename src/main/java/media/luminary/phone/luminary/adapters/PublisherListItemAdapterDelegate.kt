/*
 * Builds an adapter delegate that draws the PublisherListItem entries of a mixed ListItem list as
 * rows showing the publisher's name, and passes the tapped publisher to itemClickListener. The
 * suppression lets this file use the library's DSL delegate class directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.adapters.items.PublisherListItem
import media.luminary.phone.luminary.screens.search.entity.Publisher

fun publisherListItemAdapterDelegate(itemClickListener: (Publisher) -> Unit): AdapterDelegate<List<ListItem>> =
    DslLayoutContainerListAdapterDelegate<PublisherListItem, ListItem>(R.layout.search_list_item,
        { item, _, _ -> item is PublisherListItem },
        {
            // The click reads the item bound at the time of the tap.
            itemView.setOnClickListener { itemClickListener(item.publisher) }
            bind {
                containerView.findViewById<TextView>(R.id.title).text = item.publisher.name
            }
        },
        { parent: ViewGroup, layoutId: Int -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
    )
