package media.luminary.phone.luminary.log

/**
 * An interface abstracting [FirebaseCrashlytics]
 */
interface ICrashAnalytics {
    fun logException(throwable: Throwable)
    /**
     * Stores a key-value pair that is attached to later crash reports.
     */
    fun logKey(key: String, value: String)
}
