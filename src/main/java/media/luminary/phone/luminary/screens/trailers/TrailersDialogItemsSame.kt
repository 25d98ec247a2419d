/*
 * Treats two trailer items as the same when their hash codes match.
 */
package media.luminary.phone.luminary.screens.trailers

internal val TrailersDialogItemsSame: (TrailerItems, TrailerItems) -> Boolean = { old, new -> old.hashCode() == new.hashCode() }
