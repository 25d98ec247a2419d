/*
 * Log file name, rolling file name pattern and size cap used by the file logger.
 */
package media.luminary.phone.luminary.log

object FileLoggingConfig {
    const val logName = "luminary_log"
    const val logFilePattern = "$logName.%d.txt"
    const val maxFileSize: Long = 512 * 1024
}
