/*
 * Builds an adapter delegate that shows the loader row layout for the loader entry, with no
 * binding or click handling.
 */
package media.luminary.phone.luminary.adapters.loader

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.ListItem

fun loaderListItemAdapterDelegate() =
    adapterDelegateLayoutContainer<LoaderListItem, ListItem>(R.layout.loader_list_item) {
        //empty
    }
