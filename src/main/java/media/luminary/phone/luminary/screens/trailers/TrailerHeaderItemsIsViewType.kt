/*
 * Matches only header items and ignores the payloads and position.
 */
package media.luminary.phone.luminary.screens.trailers

internal val TrailerHeaderItemsIsViewType: (Any?, List<Any>, Int) -> Boolean = { item, _, pos -> item is TrailerHeaderItems.HeaderItem }
