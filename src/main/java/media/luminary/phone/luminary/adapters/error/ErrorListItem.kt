/*
 * An error list entry whose id comes from the hash of its retry callback.
 */
package media.luminary.phone.luminary.adapters.error

import media.luminary.phone.luminary.adapters.items.ListItem

data class ErrorListItem(val retryCallback: () -> Unit) : ListItem {

    override val itemId get() = retryCallback.hashCode().toLong()
}
