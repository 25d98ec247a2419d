/*
 * Compares two items with ==, which calls equals and treats two nulls as equal.
 */
package media.luminary.phone.luminary.screens.home

object ItemEquality : (Any?, Any?) -> Boolean {
	override fun invoke(old: Any?, new: Any?): Boolean = old == new
}
