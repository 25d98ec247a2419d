/*
 * Header row with only a title; equal titles yield equal item ids.
 */
package media.luminary.phone.luminary.adapters.header

import media.luminary.phone.luminary.adapters.items.ListItem

data class HeaderListItem(
    val title: String
) : ListItem {
    override val itemId: Long
        get() = title.hashCode().toLong()
}
