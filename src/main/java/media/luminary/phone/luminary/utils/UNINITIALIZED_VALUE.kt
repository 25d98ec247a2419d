/*
 * Declares a single internal object with no members or state.
 */
package media.luminary.phone.luminary.utils

internal object UNINITIALIZED_VALUE
