/*
 * Exception with no message or cause, so only its type carries meaning.
 */
package media.luminary.exceptions

class NoConnectivityException : Exception()
