/*
 * A result callback for unsafeRunAsync that drops both the error and the success side.
 */
package media.luminary.phone.luminary.screens.miniplayer

import arrow.core.Either

internal object IgnoreEitherResult : (Either<Throwable, Unit>) -> Unit {
    override fun invoke(it: Either<Throwable, Unit>) {}
}
