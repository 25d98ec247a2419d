/*
 * Pairs a button title with a callback invoked on click.
 */
package media.luminary.phone.luminary.entity

data class Button(
    val title: String,
    val clickCb: () -> Unit
)
