/*
 * Carries a header's click callback, which can be reassigned because it is a var.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

data class GridHeaderItemOnClickListeners(
        var onListClicked: () -> Unit
)
