/*
 * Shows publisher search results in a RecyclerView and reports taps through the constructor
 * callback cb. Assigning items redraws every row, and each row's holder keeps the result bound to
 * it so that a click can hand that result to cb.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import media.luminary.client.model.PublisherSearchResult
import media.luminary.phone.luminary.R

class PublisherAdapter(val cb: (PublisherSearchResult) -> Unit) : RecyclerView.Adapter<PublisherAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Setting this also writes the result's name into the row's text view; a null value clears
         * the text.
         */
        var item: PublisherSearchResult? = null
            set(value) {
                field = value
                val view = itemView.findViewById<TextView>(R.id.itemSearchPublisherTextView)
                view.text = value?.name
            }

        init {
            itemView.setOnClickListener {
                // A row with no result bound ignores the click.
                item?.let {
                    cb(it)
                }
            }
        }
    }

    var items: List<PublisherSearchResult> = emptyList()
        set(value) {
            field = value
            // Every row is redrawn; the old and new lists are not compared.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_publisher, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item = items[position]
    }
}
