/*
 * Gives token strings their own type, kept unboxed where Kotlin allows.
 */
package media.luminary.client.auth

@JvmInline
value class Token(val value: String)
