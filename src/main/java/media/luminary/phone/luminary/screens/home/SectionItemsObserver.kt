package media.luminary.phone.luminary.screens.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeItem
import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R

/**
 * Runs on each bind and refreshes the title and nested item list from the section currently held
 * by the holder.
 */
class SectionItemsObserver(
    private val holder: AdapterDelegateLayoutContainerViewHolder<HomeSection>,
    private val adapter: AsyncListDifferDelegationAdapter<HomeItem>
) : (List<Any?>) -> Unit {      // We don't actually really care about the *contents* of the list
    override fun invoke(it: List<Any?>) {
        holder.containerView.findViewById<TextView>(R.id.discoverRowTitle).text =
            holder.item.title
        // Hands the new list to the async differ, which may apply it after this call returns.
        adapter.items =
            holder.item.items

        // Stay at the start if the row is already there
        val recylerView =
            holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView)

        // Throws ClassCastException if the row is given another kind of layout manager.
        val layoutManager =
            (recylerView.layoutManager as LinearLayoutManager)
        // Returns -1 when no item is fully visible, so a partly scrolled or empty row is left
        // where it is.
        if (layoutManager
                .findFirstCompletelyVisibleItemPosition() == 0) {
            // If the recycler view is currently scrolled all the way to the start
            // then post a change to scroll to top.
            holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).post {
                // Runs on a later main-thread pass, after this bind has returned, and keeps the
                // row pinned to its first item.
                holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView)
                    .scrollToPosition(0)
            }
        }
    }

}
