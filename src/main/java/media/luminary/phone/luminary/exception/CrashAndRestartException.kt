/*
 * An exception type that, unlike its siblings here, carries a message.
 */
package media.luminary.phone.luminary.exception

class CrashAndRestartException(message: String) : Exception(message)
