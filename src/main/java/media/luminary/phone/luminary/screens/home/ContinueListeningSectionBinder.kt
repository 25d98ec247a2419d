/*
 * Binds a section row by setting its title and handing the section's items to the nested adapter.
 * If the list was already showing its first item, it is returned to the start.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R

class ContinueListeningSectionBinder(
        private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
        private val adapter: AsyncListDifferDelegationAdapter<Any>
) : (List<Any>) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: List<Any>) {
        holder.containerView.findViewById<TextView>(R.id.discoverRowTitle).text = (holder.item as HomeSection).title
        // AsyncListDifferDelegationAdapter diffs the new list against the old one rather than
        // replacing it outright.
        adapter.items = (holder.item as HomeSection).items

        // The cast throws if the row's layout manager is not a LinearLayoutManager; a position of
        // 0 means the first item was fully visible.
        val shouldScrollToStart =
                (holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0

        // Posting queues the scroll to run after the current bind returns.
        if (shouldScrollToStart) holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView)
                .post { holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).scrollToPosition(0) }
    }
}
