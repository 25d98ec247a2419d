/*
 * Exception that requires a message and may wrap an underlying cause.
 */
package media.luminary.exception

class PlayerLoadErrorException(message: String, cause: Throwable?) : Exception(message, cause)
