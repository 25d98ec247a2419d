/*
 * Logs any throwable passed to it at error level through Timber.
 */
package media.luminary.phone.luminary.screens.podcast

import timber.log.Timber

internal object ResumeErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
