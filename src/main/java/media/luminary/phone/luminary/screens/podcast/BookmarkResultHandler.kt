/*
 * Discards a bookmark result, ignoring both its error and success sides.
 */
package media.luminary.phone.luminary.screens.podcast

import arrow.core.Either

internal object BookmarkResultHandler : (Either<Throwable, Unit>) -> Unit {
    override fun invoke(result: Either<Throwable, Unit>) = Unit
}
