/*
 * Compact show row; its id is the show uuid's hash as Long.
 */
package media.luminary.phone.luminary.adapters.items

import media.luminary.phone.luminary.screens.search.entity.CompactShow

data class CompactShowListItem(val show: CompactShow) : ListItem {
    override val itemId: Long
        get() = show.uuid.hashCode().toLong()
}
