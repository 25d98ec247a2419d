/*
 * Matches only TrailerFooterListItems.HeaderItem items and ignores the payloads and position.
 */
package media.luminary.phone.luminary.screens.trailers

internal val trailerFooterHeaderAdapterIs = { item: Any, _: List<Any>, _: Int ->
    item is TrailerFooterListItems.HeaderItem
}
