/*
 * Carries an item click callback that takes an Int, and it can be reassigned because it is a var.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

data class ShowItemOnClickListeners(
        var onItemClicked: (Int) -> Unit
)
