/*
 * Turns any Throwable into Unit, so the error itself is dropped.
 */
package media.luminary.phone.luminary.screens.home

import io.reactivex.functions.Function

internal object TrailerSectionErrorHandler : Function<Throwable, Unit> {
    override fun apply(it: Throwable) {

    }
}
