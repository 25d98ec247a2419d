/*
 * Shows paged publisher search results as list rows, each displaying a publisher's name, and
 * reports taps through cb along with the tapped row's adapter position. PagedListAdapter supplies
 * items through getItem and uses PublisherDiffCallback for change detection. Binding only assigns
 * the holder's item, and the item's setter updates the text.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_search_publisher.view.*
import media.luminary.client.model.PublisherSearchResult
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.diffutils.PublisherDiffCallback

class PaginatedPublisherAdapter(
        val cb: (PublisherSearchResult, Int) -> Unit
): PagedListAdapter<PublisherSearchResult, PaginatedPublisherAdapter.ViewHolder>(PublisherDiffCallback()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_publisher, parent, false))


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a placeholder row that has not loaded yet; the setter then
        // sets the text to null.
        holder.item = getItem(position)
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var item: PublisherSearchResult? = null
            set(value) {
                field = value

                itemView.itemSearchPublisherTextView.text = value?.name
            }

        init {
            // The listener is registered once per holder and reads item when clicked, so a
            // recycled holder reports whatever result is bound at that moment; taps on a null
            // placeholder are ignored.
            itemView.setOnClickListener {
                item?.let { cb(it, adapterPosition) }
            }
        }
    }
}
