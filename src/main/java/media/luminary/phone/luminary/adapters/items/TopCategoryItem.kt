/*
 * List entry for a category whose item ID comes from hashing its uuid.
 */
package media.luminary.phone.luminary.adapters.items

data class TopCategoryItem(val uuid: String, val name: String) : ListItem {
    override val itemId: Long
        get() = uuid.hashCode().toLong()
}
