/*
 * Discards a mark-as-played result, ignoring both failure and success.
 */
package media.luminary.phone.luminary.screens.podcast

import arrow.core.Either

internal object MarkedAsPlayedResultHandler : (Either<Throwable, Unit>) -> Unit {
    override fun invoke(result: Either<Throwable, Unit>) = Unit
}
