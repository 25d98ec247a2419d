/*
 * Grid row of compact shows; leaving out uuid gives a fresh random id each time one is built.
 */
package media.luminary.phone.luminary.adapters.items

import java.util.UUID

data class ShowGridListItem(val uuid: String = UUID.randomUUID().toString(), val showList: List<CompactShowListItem>) : ListItem {
    override val itemId: Long
        get() = uuid.hashCode().toLong()
}
