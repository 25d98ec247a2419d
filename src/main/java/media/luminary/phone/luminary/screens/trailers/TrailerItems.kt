package media.luminary.phone.luminary.screens.trailers

/**
 * Two singleton markers with no data, telling header from footer.
 */
sealed class TrailerItems {
    object Header : TrailerItems()
    object Footer : TrailerItems()
}
