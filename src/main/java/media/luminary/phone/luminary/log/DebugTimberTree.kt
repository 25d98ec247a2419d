package media.luminary.phone.luminary.log

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * An extension of [Timber.DebugTree], which directs logs to Crashlytics as well as the Android system
 */
@Singleton
class DebugTimberTree @Inject constructor(private val logger: ILogger): Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        logger.log(priority, tag, message, t)
        // VERBOSE and ASSERT reach only the injected logger, never Logcat.
        when(priority) {
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ERROR -> {
                // Unlike CrashAnalyticsTimberTree, an error without a throwable is written to
                // Logcat only, not recorded in Crashlytics.
                t?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                Log.e(tag, message, t)
            }
            // Custom priority: the tag and message are stored as a Crashlytics key
            101 -> { tag?.let { FirebaseCrashlytics.getInstance().setCustomKey(tag, message) } }
        }
    }
}
