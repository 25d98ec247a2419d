/*
 * Message text is required for a list entry shown when a list has no content.
 */
package media.luminary.phone.luminary.adapters.empty

import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.entity.Button

data class EmptyListMessageItem(
    val title: String? = null,
    val message: String,
    val button: Button? = null
) : ListItem {

    /**
     * Entries with equal message text get the same id, whatever their title or button.
     */
    override val itemId: Long get() {
        return message.hashCode().toLong()
    }
}
