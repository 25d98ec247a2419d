package media.luminary.phone.luminary.log

/**
 * An interface abstracting [android.util.Log] for loggers which need it (like [LogBackLogger])
 */
interface ILogger {
    /**
     * Log a message with the specific parameters
     * @param priority The log priority
     * @param tag The tag to use
     * @param message The message to log
     * @param t The exception to log
     */
    fun log(priority: Int, tag: String?, message: String, t: Throwable?)
}
