/*
 * Builds an adapter delegate that inflates the error layout for ErrorListItem entries and connects
 * its retry view to that item's callback.
 */
package media.luminary.phone.luminary.adapters.error

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.ListItem

fun errorListItemAdapterDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateLayoutContainer<ErrorListItem, ListItem>(R.layout.error_list_item) {
            bind {
                // The listener is reset on every bind, so a recycled view runs the callback of
                // whichever item is bound when clicked.
                containerView.findViewById<TextView>(R.id.retry_button).setOnClickListener {
                    item.retryCallback.invoke()
                }
            }
        }
