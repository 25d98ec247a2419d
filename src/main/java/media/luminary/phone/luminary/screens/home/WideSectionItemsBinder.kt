/*
 * Binds a row holder's HomeSection. It sets the row title and hands the section's items to the
 * inner adapter. It also keeps the nested list at its start when the first item was fully shown.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeSection
import media.luminary.phone.luminary.R

class WideSectionItemsBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
    private val adapter: AsyncListDifferDelegationAdapter<Any>
) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        holder.containerView.findViewById<TextView>(R.id.discoverRowTitle).text = (holder.item as HomeSection).title
        adapter.setItems((holder.item as HomeSection).items)

        // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible; in that
        // case, or for any index above 0, no scroll happens.
        val layoutManager = holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).layoutManager as LinearLayoutManager
        // Keep the row at its start when the list was already scrolled to the beginning
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            // post runs the scroll in a later main-thread message instead of during this bind
            // call.
            holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).post {
                holder.containerView.findViewById<RecyclerView>(R.id.discoverRowRecyclerView).scrollToPosition(0)
            }
        }
    }
}
