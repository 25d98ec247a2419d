/*
 * Search row holding only a title; its id is the title's hash.
 */
package media.luminary.phone.luminary.adapters.items

data class SearchListItem(val title: String) : ListItem {
    override val itemId: Long
        get() = title.hashCode().toLong()
}
