/*
 * Pairs a popup entry's title text with a click callback that does nothing by default.
 */
package media.luminary.phone.luminary.utils

data class PopupOption(val title: String, val clickListener: () -> Unit = {})
