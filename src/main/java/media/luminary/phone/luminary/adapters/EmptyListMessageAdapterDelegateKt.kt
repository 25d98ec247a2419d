/*
 * Adapter delegate that draws an EmptyListMessageItem in a list of ListItem. The message is always
 * set, while the title and the action button show only when the item supplies them.
 */
package media.luminary.phone.luminary.adapters

import android.widget.TextView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.empty.EmptyListMessageItem
import media.luminary.phone.luminary.adapters.items.ListItem

fun emptyListMessageAdapterDelegate() = adapterDelegateLayoutContainer<EmptyListMessageItem, ListItem>(R.layout.empty_list_message_item) {
    bind {
        val title = item.title
        // Both branches set visibility, because a recycled view may still hold the previous item's
        // title or button state.
        if (title != null) {
            containerView.findViewById<TextView>(R.id.title).isVisible = true
            containerView.findViewById<TextView>(R.id.title).text = title
        } else {
            containerView.findViewById<TextView>(R.id.title).isVisible = false
        }
        containerView.findViewById<TextView>(R.id.message).text = item.message

        val button = item.button
        if (button != null) {
            containerView.findViewById<TextView>(R.id.action_button).isVisible = true
            containerView.findViewById<TextView>(R.id.action_button).text = button.title
            // Each bind replaces the listener, so a tap runs the clickCb of the item bound now,
            // not an earlier one.
            containerView.findViewById<TextView>(R.id.action_button).setOnClickListener { button.clickCb.invoke() }
        } else {
            containerView.findViewById<TextView>(R.id.action_button).isVisible = false
        }
    }
}
