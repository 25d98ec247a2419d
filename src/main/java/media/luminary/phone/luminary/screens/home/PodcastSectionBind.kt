/*
 * Binds a podcast row: sets its heading, gives the section's items to the row's adapter, and keeps
 * the row at its start if it was already there. The LinearLayoutManager cast needs
 * PodcastSectionDelegate to have set one before the first bind.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R

class PodcastSectionBind(private val holder: AdapterDelegateLayoutContainerViewHolder<HomeSection.Podcast>, private val adapter: AsyncListDifferDelegationAdapter<Any>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.containerView.findViewById<TextView>(R.id.discoverRowTitle).text = holder.item.title
        // The differ may apply this list only after a background diff, so the check below may
        // still see the previous list.
        adapter.setItems(holder.item.items)
        // If no tile is fully visible the position is -1, and the row keeps its scroll.
        val recyclerView = holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView)
        // Keep the row pinned to its start when it was already showing the first item
        if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            // Posted so the scroll runs after this bind returns, once earlier queued work on the
            // view has run.
            holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).post {
                holder.containerView
                    .findViewById<RecyclerView>(R.id.discoverRowRecyclerView)
                    .scrollToPosition(0)
            }
        }
    }

}
