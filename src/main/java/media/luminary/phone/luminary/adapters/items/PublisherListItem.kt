/*
 * Publisher row; its id is the publisher uuid's hash as Long.
 */
package media.luminary.phone.luminary.adapters.items

import media.luminary.phone.luminary.screens.search.entity.Publisher

data class PublisherListItem(val publisher: Publisher) : ListItem {
    override val itemId: Long
        get() = publisher.uuid.hashCode().toLong()
}
