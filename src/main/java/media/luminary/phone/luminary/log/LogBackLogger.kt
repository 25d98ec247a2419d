/*
 * Writes app log messages to rolling files through Logback. Construction rebuilds the shared
 * logger context and attaches a file appender to the root logger; log then maps Android priorities
 * to SLF4J levels. Only the message is written. Priorities outside the four handled are ignored.
 */
package media.luminary.phone.luminary.log

import android.util.Log

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter

import javax.inject.Inject
import javax.inject.Named

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A [ILogger] implementation which uses [Logger]
 */
class LogBackLogger @Inject constructor(
    @Named("logFileLocation") private val filePath: String,
    private val logger: Logger
) : ILogger {
    init { configureLogger() }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when(priority) {
            Log.DEBUG -> { logger.debug(message) }
            Log.INFO -> { logger.info(message) }
            Log.WARN -> { logger.warn(message) }
            Log.ERROR -> { logger.error(message) }
        }
    }

    private fun configureLogger() {
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        // Stopping the context resets its existing configuration before the encoder and appender
        // below are attached.
        loggerContext.stop()

        val encoder = PatternLayoutEncoder().apply {
            context = loggerContext
            // Each line has the time with milliseconds, the thread in brackets, the level padded
            // to five characters, the logger name shortened to 36 characters, then the message.
            pattern = "%d{HH:mm:ss.SSS} [%thread] %-5level %logger{36} - %msg%n"
            start()
        }

        val fileAppender = RollingFileAppender<ILoggingEvent>().apply appender@{
            context = loggerContext
            this@appender.encoder = encoder
            // Adds to an existing file rather than truncating it.
            isAppend = true

            // For example, "/data/logs" gives "/data/logs/luminary_log.%d.txt", where %d becomes
            // the rollover date.
            val fileFilePattern = "${filePath}/${FileLoggingConfig.logFilePattern}"
            val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>().apply {
                this@apply.fileNamePattern = fileFilePattern
                // Keeps three rolled-over periods and deletes older files.
                maxHistory = 3
                setParent(this@appender)
                // Caps the total archived size at 524288 bytes. The parent and context must be set
                // before start().
                setTotalSizeCap(FileSize(FileLoggingConfig.maxFileSize))
                context = loggerContext
                start()
            }

            this@appender.rollingPolicy = rollingPolicy
            start()
        }

        // Attaching to root sends events from loggers that inherit root's appenders to this file.
        val rootLogger = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)
        (rootLogger as ch.qos.logback.classic.Logger).addAppender(fileAppender)

        // Prints the context's status messages, including any configuration errors.
        StatusPrinter.print(loggerContext)
    }
}
