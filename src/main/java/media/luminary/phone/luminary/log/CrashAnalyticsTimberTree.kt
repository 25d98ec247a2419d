package media.luminary.phone.luminary.log

import android.util.Log

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * A [Timber.Tree] which logs to [ILogger] and an [ICrashAnalytics] instance
 */
@Singleton
class CrashAnalyticsTimberTree @Inject constructor(
    private val logger: ILogger,
    private val crashAnalytics: ICrashAnalytics
): Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Every priority reaches the logger first, including the custom 101.
        logger.log(priority, tag, message, t)
        when(priority) {
            // Custom priority: the tag and message are stored as a crash analytics key
            101 -> { tag?.let { crashAnalytics.logKey(tag, message) } }
            // Without a throwable, an Exception carrying the message is recorded, so every error
            // reaches crash analytics.
            Log.ERROR -> { crashAnalytics.logException(t ?: Exception(message))}
        }
    }
}
