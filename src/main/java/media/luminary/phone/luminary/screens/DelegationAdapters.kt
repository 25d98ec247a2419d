package media.luminary.phone.luminary.screens

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Registers the delegates in the given order; the first one whose isForViewType matches renders
 * the item.
 */
fun <T> adapterDelegatesManager(vararg delegates: AdapterDelegate<T>): AdapterDelegatesManager<T> =
    AdapterDelegatesManager<T>().apply {
        delegates.forEach { addDelegate(it) }
    }

/**
 * Diffs the list off the main thread with the given callback. Stable ids come from itemId, so
 * each item keeps its row while the list changes.
 */
fun <T> asyncListDelegationAdapter(
    diffCallback: DiffUtil.ItemCallback<T>,
    itemId: (T) -> Number,
    vararg delegates: AdapterDelegate<List<T>>
): AsyncListDifferDelegationAdapter<T> =
    object : AsyncListDifferDelegationAdapter<T>(diffCallback, adapterDelegatesManager(*delegates)) {
        init {
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long = itemId(items[position]).toLong()
    }
