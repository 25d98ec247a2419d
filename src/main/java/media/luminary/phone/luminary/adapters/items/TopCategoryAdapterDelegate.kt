/*
 * Builds an adapter delegate that shows a top category's name in its row and reports taps on the
 * row to the caller.
 */
package media.luminary.phone.luminary.adapters.items

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R

fun topCategoryAdapterDelegate(
    itemClickListener: (item: TopCategoryItem) -> Unit
) = adapterDelegateLayoutContainer<TopCategoryItem, ListItem>(R.layout.top_category_list_item) {
    itemView.setOnClickListener {
        // The item is read when the tap happens, so the listener gets whatever item is bound at
        // that moment.
        itemClickListener(item)
    }

    bind {
        val name = containerView.findViewById<TextView>(R.id.name)
        name.text = item.name
    }
}
