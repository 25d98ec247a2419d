/*
 * Logs each throwable it receives through Timber at error level.
 */
package media.luminary.phone.luminary.screens.trailers

import io.reactivex.functions.Consumer

import timber.log.Timber

internal val trailerFooterErrorLogger = Consumer<Throwable> {
    Timber.e(it)
}
