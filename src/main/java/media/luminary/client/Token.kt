/*
 * Wraps a raw auth token string as its own type.
 */
package media.luminary.client

@JvmInline
value class Token(val value: String)
