/*
 * Builds a paged RecyclerView adapter for ListItem rows that diffs new lists off the main thread
 * and calls nextPageListener as the user scrolls near the end. customDiffUtil matches rows by
 * itemId, compares their contents with equals, and asks the old item for a change payload. The
 * adapter then reuses that same itemId as the row's stable id.
 */
package media.luminary.phone.luminary.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.screens.adapterDelegatesManager
import media.luminary.phone.luminary.utils.itemCallback

val customDiffUtil: DiffUtil.ItemCallback<ListItem> = itemCallback<ListItem>(
    areItemsTheSame = { old, new -> old.itemId == new.itemId },
    areContentsTheSame = { old, new -> old == new },
    getPayload = { old, new -> old.getPayload(new) }
)

/**
 * Custom Adapter for the list of items that requests the next page when the list is close to its end
 *
 * Creates an instance of [AsyncListDifferDelegationAdapter]
 */
fun customListDelegationAdapter(
    vararg delegates: AdapterDelegate<List<ListItem>>,
    nextPageListener: () -> Unit = {}
): AsyncListDifferDelegationAdapter<ListItem> {
    return object : AsyncListDifferDelegationAdapter<ListItem>(
        customDiffUtil,
        adapterDelegatesManager(*delegates)
    ) {
        init {
            // Stable ids only hold if itemId is unique within the list, because getItemId below
            // returns it unchanged.
            setHasStableIds(true)
        }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
            super.onBindViewHolder(holder, position, payloads)
            // Fires when the row six from the end is bound. For example, with itemCount 20 it
            // fires at position 14. It fires again each time that row is rebound, and lists of
            // five or fewer rows never trigger it.
            if (position == itemCount-6) {
                nextPageListener()
            }
        }

        override fun getItemId(position: Int) = items[position].itemId
    }
}
