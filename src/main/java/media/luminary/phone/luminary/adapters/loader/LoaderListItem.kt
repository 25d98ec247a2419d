/*
 * A single shared loader entry whose item ID is the object's own hash code.
 */
package media.luminary.phone.luminary.adapters.loader

import media.luminary.phone.luminary.adapters.items.ListItem

object LoaderListItem : ListItem {

    override val itemId: Long
        get() = hashCode().toLong()

}
