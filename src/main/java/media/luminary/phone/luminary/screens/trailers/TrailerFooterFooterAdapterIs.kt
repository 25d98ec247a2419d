/*
 * Matches only TrailerFooterListItems.FooterItem items, and the payloads and position play no
 * part.
 */
package media.luminary.phone.luminary.screens.trailers

internal val trailerFooterFooterAdapterIs = { item: Any, _: List<Any>, _: Int ->
    item is TrailerFooterListItems.FooterItem
}
