/*
 * Provides the adapter delegate that binds BoldHeaderListItem rows to the bold header layout. It
 * shows the title and shows the show-all button only when the item supplies one.
 */
package media.luminary.phone.luminary.adapters

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.bold_header_list_item.*
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.header.BoldHeaderListItem
import media.luminary.phone.luminary.adapters.items.ListItem

fun boldHeaderAdapterDelegate(): AdapterDelegate<List<ListItem>> =
        adapterDelegateLayoutContainer<BoldHeaderListItem, ListItem>(R.layout.bold_header_list_item) {
            bind {
                title.text = item.title
                // The local copy lets Kotlin smart-cast it to non-null inside the click lambda.
                val showAllButton = item.showAllButton
                if (showAllButton != null) {
                    show_all.visibility = View.VISIBLE
                    show_all.setOnClickListener {
                        showAllButton.callback()
                    }
                } else {
                    show_all.visibility = View.GONE
                    // The empty listener overwrites one left by an earlier bind, so a recycled
                    // view holds no stale callback.
                    show_all.setOnClickListener {}
                }
            }
        }
