/*
 * RxJava function that maps any Throwable to Unit, discarding the error.
 */
package media.luminary.phone.luminary.screens.search_old

import io.reactivex.functions.Function

internal object IgnoreSearchError : Function<Throwable, Unit> {
    override fun apply(error: Throwable) {
    }
}
