/*
 * Button row with a click callback; its id is the title's hash.
 */
package media.luminary.phone.luminary.adapters.items

data class BigButtonListItem(val title: String, val clickCallback: () -> Unit) : ListItem {
    override val itemId: Long
        get() = title.hashCode().toLong()
}
