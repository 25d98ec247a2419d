/*
 * Header row with optional show-all button; its item id hashes the title alone.
 */
package media.luminary.phone.luminary.adapters.header

import media.luminary.phone.luminary.adapters.items.ListItem

data class BoldHeaderListItem(
    val title: String,
    val showAllButton: ShowAllButton? = null
) : ListItem {
    override val itemId: Long
        get() = title.hashCode().toLong()
}
