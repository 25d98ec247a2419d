/*
 * Exception carrying a nullable message, exposed by overriding the message property.
 */
package media.luminary.exception

class FirebaseUserNotFoundException(override val message: String?) : Exception(message)
