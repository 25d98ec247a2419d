/*
 * Derives a row id from the item's hash code, widened to Long.
 */
package media.luminary.phone.luminary.screens.trailers

internal val TrailersDialogItemId: (TrailerItems) -> Long = { item-> item.hashCode().toLong() }
