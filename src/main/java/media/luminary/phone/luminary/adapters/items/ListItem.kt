/*
 * Rows give a Long id; getPayload returns null unless overridden.
 */
package media.luminary.phone.luminary.adapters.items

interface ListItem {
    val itemId: Long
    fun getPayload(newItem: ListItem): Int? {
        return null
    }
}
