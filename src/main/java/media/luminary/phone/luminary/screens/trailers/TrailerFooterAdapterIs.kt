/*
 * Matches only TrailerItems.Footer items and ignores the payload list and position.
 */
package media.luminary.phone.luminary.screens.trailers

internal val trailerFooterAdapterIs = { item: Any, _: List<Any>, _: Int ->
    item is TrailerItems.Footer
}
