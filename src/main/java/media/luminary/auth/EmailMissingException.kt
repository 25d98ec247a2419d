/*
 * Signals that a signed-in account supplied no email address.
 */
package media.luminary.auth

class EmailMissingException : Exception("Missing Email")
