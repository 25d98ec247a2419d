/*
 * Implements the crash analytics interface by passing each exception and key-value pair to the
 * FirebaseCrashlytics instance, fetched on every call.
 */
package media.luminary.phone.luminary.log

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger: ICrashAnalytics {
    override fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun logKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

}
