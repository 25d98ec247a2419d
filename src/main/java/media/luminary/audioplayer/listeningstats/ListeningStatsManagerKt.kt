/*
 * Converts a millisecond count to whole seconds, dropping any remainder.
 */
package media.luminary.audioplayer.listeningstats

import java.util.concurrent.TimeUnit

internal fun Long.toSeconds() = TimeUnit.MILLISECONDS.toSeconds(this)
