/*
 * Maps any throwable to Unit, turning an error into a plain value.
 */
package media.luminary.phone.luminary.screens.podcast

import io.reactivex.functions.Function

internal object TrailersErrorIgnorer : Function<Throwable, Unit> {
    override fun apply(it: Throwable) = Unit
}
