/*
 * Shows categories in a RecyclerView, one inflated item_category row each, and sends taps to the
 * constructor callback with the tapped category and its position. Assigning items replaces the
 * whole list and redraws everything. Binding only sets the holder's item, whose setter writes the
 * title. The click listener reads that same item when the row is tapped.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.model.Category
import media.luminary.phone.luminary.R

/**
 * A very simple adapter for categories.
 */
class CategoriesAdapter(val cb: (Category, Int) -> Unit) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    var items: List<Category> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item = items[position]
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item: Category? = null
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.categoryTitle).text =
                    value?.name
            }

        init {
            itemView.setOnClickListener {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is tapped while
                // being removed, and the callback receives it unchanged.
                item?.let { cb(it, adapterPosition) }
            }
        }
    }
}
